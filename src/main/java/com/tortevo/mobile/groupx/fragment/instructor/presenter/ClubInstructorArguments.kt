/*
 * Holds the same inputs as the class-type arguments, plus a schedule source and type. Data class
 * equality compares all six fields, and classType may be null.
 */
package com.tortevo.mobile.groupx.fragment.instructor.presenter

import com.tortevo.mobile.findaclass.model.Schedule

data class ClubInstructorArguments(val source: Schedule.Source,
                                   val type: Schedule.Type,
                                   val classType: String?,
                                   val isPersonal: Boolean,
                                   val clubUuid: String,
                                   val startTime: Long)
