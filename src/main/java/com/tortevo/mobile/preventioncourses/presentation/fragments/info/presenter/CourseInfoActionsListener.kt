package com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter

interface CourseInfoActionsListener {
    /** A row that opens a screen: "units", or the key of a course field. */
    fun onRowClicked(key: String)
}
