/*
 * Declares one Dagger module per course screen activity: course details, units preview, unit
 * details, theory module, quiz start and quiz. Each is an empty subclass of
 * BaseActivityFeatureModule whose type argument is its activity. None adds bindings of its own, so
 * everything they provide comes from that base class, specialized to the one activity.
 */
package com.tortevo.mobile.preventioncourses.di

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.StartQuizActivity
import com.tortevo.mobile.preventioncourses.presentation.theory_module.TheoryModuleActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.units_preview.UnitsPreviewActivity
import dagger.Module

// The course screens' modules: each screen's scope (its coroutine scope) for the use cases it runs.

@Module
class CourseDetailsModule : BaseActivityFeatureModule<CourseDetailsActivity>()

@Module
class UnitsPreviewModule : BaseActivityFeatureModule<UnitsPreviewActivity>()

@Module
class UnitDetailsModule : BaseActivityFeatureModule<UnitDetailsActivity>()

@Module
class TheoryModuleModule : BaseActivityFeatureModule<TheoryModuleActivity>()

@Module
class StartQuizModule : BaseActivityFeatureModule<StartQuizActivity>()

@Module
class QuizModule : BaseActivityFeatureModule<QuizActivity>()
