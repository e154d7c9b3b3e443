package com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.preventioncourses.model.Course

/** The joined course's pages (units, info). */
interface IJoinedCoursePagerAdapter : IDataAdapter<Course>
