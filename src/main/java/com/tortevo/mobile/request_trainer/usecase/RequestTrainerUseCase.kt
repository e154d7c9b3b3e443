/*
 * Supplies the request-trainer screen with its header, goal-type labels, goal-type codes and topic
 * names, and submits the request. Each value comes from the optional feature configuration when it
 * is present, and from the built-in default map otherwise. Labels and codes are matched by list
 * position, so an index from getGoalTypes addresses the same entry in getGoalTypeCode.
 */
package com.tortevo.mobile.request_trainer.usecase

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RequestTrainerUseCase(
    private val feature: IRequestTrainerFeature?,
    internal val exerciserApi: ExerciserApi,
    private val scope: CoroutineScope,
    internal val networkInfoUseCase: INetworkInfoUseCase,
    private val context: Context
) : IRequestTrainerUseCase {

    /**
     * Maps each default goal-type code to a string resource id. It is only read when the feature
     * gives no goal types, or when a type lookup misses.
     */
    private val defaultTypes: Map<String, Int> by lazy(RequestTrainerUseCaseDefaultTypesClosure2)

    /**
     * Built once, when the class is constructed. If the feature or its goal-type list is null, the
     * labels come from the default map's resources in that map's iteration order.
     */
    private val labels: List<String> = when (val types = feature?.requestTrainerGoalTypes) {
            null -> defaultTypes.map { context.getString(it.value) }
            else -> types.map { it.name.getLocalizedValue(context) }
    }

    private val headerText: String by lazy {
        feature?.requestTrainerHeader?.getLocalizedValue(context)
            ?: context.getString(R.string.training_feature_request_trainer_desc)
    }

    override fun getHeader(): String {
        return headerText
    }

    override fun getGoalTypes(): List<String> {
        return labels
    }

    override fun getGoalTypeCode(index: Int): String {
        // Index must be within the goal-type list, or the list get throws. With no feature types,
        // the index picks the default map's keys in the same order that built the labels, so label
        // 2 and code 2 refer to the same entry.
        return feature?.requestTrainerGoalTypes?.get(index)?.type ?: defaultTypes.keys.toList()[index]
    }

    /**
     * Returns at once. runWithCoroutine runs the closure on the screen scope and reports the
     * result to the observer.
     */
    override fun submitRequest(phone: String, goalType: String, comments: String, topic: String, observer: UseCaseObserver<Boolean>) = runWithCoroutine(scope, observer,
        block = RequestTrainerUseCaseSubmitRequestClosure(this, goalType, comments, phone, topic, observer))

    override fun getLocalizedTopicByType(type: String): String {
        // A feature entry whose type matches wins; otherwise the name comes from the default map's
        // resource for that type.
        return feature?.requestTrainerGoalTypes?.firstOrNull { it.type == type }?.name?.getLocalizedValue(context) ?:
                context.getString(defaultTypes[type].orZero().toInt())
    }

    companion object {
        const val EGYM_ONBOARDING = "EGYM_ONBOARDING"
        const val PERSONAL_TRAINING = "PERSONAL_TRAINING"
        const val ORIENTATION_TRAINING = "ORIENTATION_TRAINING"
        const val TRAINING_PLAN_UPDATE = "TRAINING_PLAN_UPDATE"
        const val HEALTH_CHECK = "HEALTH_CHECK"
    }
}
