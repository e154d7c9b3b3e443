package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The "requestTrainer" feature as the trainer request screen reads it: the goal types the club offers (null: the
 * built-in ones) and the text above the form (null: the built-in one).
 */
interface IRequestTrainerFeature {
    val requestTrainerGoalTypes: List<RequestTrainerGoalType>?
    val requestTrainerHeader: LocaleDetails?
}
