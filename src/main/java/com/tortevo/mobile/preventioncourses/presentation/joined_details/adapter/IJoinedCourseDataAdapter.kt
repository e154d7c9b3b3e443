package com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.preventioncourses.model.Course

/** The joined course's header: name, progress, units left. */
interface IJoinedCourseDataAdapter : IDataAdapter<Course>
