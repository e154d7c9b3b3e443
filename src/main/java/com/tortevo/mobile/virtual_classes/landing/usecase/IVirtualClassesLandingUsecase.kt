/*
 * Loads data for the landing through observers: each call reports to the given observer and
 * returns a subscription that the caller holds.
 */
package com.tortevo.mobile.virtual_classes.landing.usecase

import com.tortevo.mobile.core.usecases.observable.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent

/** What the virtual classes landing loads: its content, the user's subscription, and the subscription's activation. */
interface IVirtualClassesLandingUsecase {

    fun getContent(observer: UseCaseObserver<VirtualClassesLandingPageContent>): CoroutineSubscription

    fun checkSubscriptionStatus(observer: UseCaseObserver<SubscriptionStatus>, shouldForceUpdate: Boolean): CoroutineSubscription

    /**
     * Because of in Unit, an observer of Unit or of a supertype such as Any is accepted, since
     * only Unit is delivered.
     */
    fun activateSubscription(observer: UseCaseObserver<in Unit>): CoroutineSubscription
}
