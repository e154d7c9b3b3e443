package com.tortevo.mobile.virtual_classes.search.adapter

/** The duration filters of the video search: up to 30 minutes, longer than 30 minutes. */
enum class Filter {
    UP_TO_30_MINUTES,
    LONGER_THAN_30_MINUTES
}
