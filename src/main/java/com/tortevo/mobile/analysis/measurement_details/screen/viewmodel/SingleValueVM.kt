/*
 * Describes one value with its unit and an optional colored label.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

class SingleValueVM(val label: String? = null,
                    val labelColor: Int = 0,
                    val value: String,
                    val unit: String)
