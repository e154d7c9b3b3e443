package com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel

/** The Info page of a course: its description (when shown) and its rows; a row that is null isn't shown. */
data class CourseInfoViewModel(
    val isDescriptionVisible: Boolean,
    val description: String,
    val units: CourseInfoRowViewModel?,
    val equipment: CourseInfoRowViewModel?,
    val rules: CourseInfoRowViewModel?,
    val contraindications: CourseInfoRowViewModel?,
    val additionalInfo: CourseInfoRowViewModel?
)
