/*
 * Tab selection and leave confirmation on the joined course screen.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.view

interface IJoinedCourseView {
    fun setUnitsTabSelected()
    fun setInfoTabSelected()
    fun showLeaveConfirmDialog()
}
