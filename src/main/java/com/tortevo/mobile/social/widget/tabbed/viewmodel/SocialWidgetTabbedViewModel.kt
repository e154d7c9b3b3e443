/*
 * The tile's data: only its title text, shown by displayData.
 */
package com.tortevo.mobile.social.widget.tabbed.viewmodel

data class SocialWidgetTabbedViewModel(val title: String)
