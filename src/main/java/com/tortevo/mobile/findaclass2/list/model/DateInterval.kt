package com.tortevo.mobile.findaclass2.list.model

import java.util.Date

/** One day of the list's date strip: from its first to its last millisecond. */
data class DateInterval(val start: Date, val end: Date)
