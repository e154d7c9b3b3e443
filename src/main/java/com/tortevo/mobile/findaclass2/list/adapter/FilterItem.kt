package com.tortevo.mobile.findaclass2.list.adapter

enum class FilterType { ALL_CLASSES, BOOKED_CLASSES, LIVE_CLASSES, LOCATION, ACTIVITY, INSTRUCTOR }

/** A chip above the class list: what the list is narrowed to; a cancelable chip clears its filter when tapped. */
data class FilterItem(val title: String, val isCancelable: Boolean, val filterType: FilterType)
