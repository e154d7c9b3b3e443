package com.tortevo.mobile.preventioncourses.di.qualifiers

import javax.inject.Qualifier

/** Whether the member accepted the courses' privacy update. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoursesPrivacyUpdateAccepted
