/*
 * Holds a time span as start and end milliseconds plus a display label.
 */
package com.tortevo.mobile.checkin_history.report.create.presenter

data class RangeInfo(
  val startMillis: Long,
  val endMillis: Long,
  val label: String
)
