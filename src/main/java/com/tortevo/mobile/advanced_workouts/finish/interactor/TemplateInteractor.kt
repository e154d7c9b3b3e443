/*
 * Routes template creation and updates to one of two ITrainingPlanDetailsUseCase implementations,
 * checking network availability at each call. Only the observer for the chosen path is passed on,
 * so the caller learns which path ran by which observer it gets.
 */
package com.tortevo.mobile.advanced_workouts.finish.interactor

import com.tortevo.mobile.advanced_workouts.di.OfflineUseCase
import com.tortevo.mobile.advanced_workouts.di.OnlineUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.ITrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Inject

interface ITemplateInteractor {
    fun createTemplate(
        template: TrainingPlanWithExercises,
        onlineObserver: UseCaseObserver<Unit>,
        offlineObserver: UseCaseObserver<Unit>
    )

    fun updateTemplate(
        template: TrainingPlanWithExercises,
        onlineObserver: UseCaseObserver<Unit>,
        offlineObserver: UseCaseObserver<Unit>
    )
}

/** Saves templates through the server when a network is there, else on the device with a sync worker. */
class TemplateInteractor @Inject constructor(
    @OnlineUseCase private val onlineUseCase: ITrainingPlanDetailsUseCase,
    @OfflineUseCase private val offlineUseCase: ITrainingPlanDetailsUseCase,
    private val systemUtils: ISystemUtils
) : ITemplateInteractor {

    /**
     * Both observers are given because the path is chosen here, not by the caller.
     */
    override fun createTemplate(
        template: TrainingPlanWithExercises,
        onlineObserver: UseCaseObserver<Unit>,
        offlineObserver: UseCaseObserver<Unit>
    ) {
        // Checked once per call; if the network drops after this, the online path is still used.
        if (systemUtils.isNetworkAvailable) {
            onlineUseCase.createTrainingPlan(template, onlineObserver)
        } else {
            // The online observer is not used on this path.
            offlineUseCase.createTrainingPlan(template, offlineObserver)
        }
    }

    override fun updateTemplate(
        template: TrainingPlanWithExercises,
        onlineObserver: UseCaseObserver<Unit>,
        offlineObserver: UseCaseObserver<Unit>
    ) {
        // Same rule as createTemplate, with updateTrainingPlan in place of createTrainingPlan.
        if (systemUtils.isNetworkAvailable) {
            onlineUseCase.updateTrainingPlan(template, onlineObserver)
        } else {
            offlineUseCase.updateTrainingPlan(template, offlineObserver)
        }
    }
}
