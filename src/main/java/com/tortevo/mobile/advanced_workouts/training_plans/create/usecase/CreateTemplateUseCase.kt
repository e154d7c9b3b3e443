package com.tortevo.mobile.advanced_workouts.training_plans.create.usecase

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import javax.inject.Inject

/** A member's own template: named "My workout" until renamed; the library's exercises may always be added. */
class CreateTemplateUseCase @Inject constructor(private val context: Context) : ICreateTemplateUseCase {

    override fun getDefaultTemplateLabel(): String = context.getString(R.string.workouts_default_template_label)

    override fun checkIfAddExercisesEnabled(
        flowType: Int, exercises: List<AdvancedWorkoutsExercise>, observer: UseCaseObserver<Boolean>
    ) = observer.onData(true)
}
