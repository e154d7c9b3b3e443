package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.observable.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IFeaturesUseCase {

    /**
     * Sends the feature's state type (0 enabled, 1 locked, 2 disabled; null when the user has no
     * such feature) now and each time the features change, until unsubscribed.
     */
    fun subscribeOnFeatureState(featureId: String, observer: UseCaseObserver<Int>): Subscription

    fun getIconUrlFor(feature: Feature): String?
}
