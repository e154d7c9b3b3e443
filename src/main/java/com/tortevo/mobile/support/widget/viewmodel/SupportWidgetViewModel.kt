/*
 * Holds FAQ availability plus the remote and drawable icons for both support entries.
 */
package com.tortevo.mobile.support.widget.viewmodel

data class SupportWidgetViewModel(val isFaqEnabled: Boolean,
								  val iconAppSupport : String,
								  val iconFAQ : String,
								  val iconResSupport : Int,
								  val iconResFAQ : Int)
