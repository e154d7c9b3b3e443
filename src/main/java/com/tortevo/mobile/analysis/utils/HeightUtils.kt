package com.tortevo.mobile.analysis.utils

private const val INCHES_PER_FOOT = 12f

/** A height in inches as the imperial pickers show it: in feet (67 in is 5.58 ft). */
fun convertFromInchesToImperialHeight(inches: Float): Float = inches / INCHES_PER_FOOT
