package com.tortevo.mobile.request_trainer.usecase

import com.tortevo.mobile.R

// The goal types offered when the feature names none: code sent to the server -> label shown.
internal object RequestTrainerUseCaseDefaultTypesClosure2 : () -> Map<String, Int> {

    override fun invoke(): Map<String, Int> = linkedMapOf(
        RequestTrainerUseCase.EGYM_ONBOARDING to R.string.request_trainer_goal_egym_onboarding,
        RequestTrainerUseCase.PERSONAL_TRAINING to R.string.request_trainer_goal_personal_training,
        RequestTrainerUseCase.ORIENTATION_TRAINING to R.string.request_trainer_goal_orientation_training,
        RequestTrainerUseCase.TRAINING_PLAN_UPDATE to R.string.request_trainer_goal_training_plan_update,
        RequestTrainerUseCase.HEALTH_CHECK to R.string.request_trainer_goal_health_check
    )
}
