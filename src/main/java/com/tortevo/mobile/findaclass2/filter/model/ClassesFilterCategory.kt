/*
 * Holds a category's title and which of three category kinds it is.
 */
package com.tortevo.mobile.findaclass2.filter.model

data class ClassesFilterCategory(
        val title: String,
        val isAllClasses: Boolean = false,
        val isBookedClasses: Boolean = false,
        val isLiveClasses: Boolean = false
)
