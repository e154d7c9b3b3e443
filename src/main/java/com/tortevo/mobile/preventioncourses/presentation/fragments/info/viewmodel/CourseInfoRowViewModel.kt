package com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel

import android.graphics.drawable.Drawable

/** One row of a course's Info page: its label and (short) value; a row that opens a screen names its field by key. */
data class CourseInfoRowViewModel(
    val value: String,
    val trailingValue: String?,
    val icon: Drawable,
    val opensSeparateScreen: Boolean,
    val key: String
)
