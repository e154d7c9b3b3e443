/*
 * For each feature whose type is "virtualClasses", asks VirtualClassesApi for the content
 * provider's subscription status, saves the eligibility result and can activate a subscription,
 * then marks that provider as already checked. The two per-provider preference maps are the shared
 * state: one records eligibility, the other decides whether a provider is checked again. All
 * fields are injected from the application component in init, so they are ready before execute
 * runs. Every instance of this exact class counts as equal, and the task reports a five-minute
 * skip period along with its own start and finish events.
 */
package com.tortevo.mobile.core.model.features.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.task.EventBusListener
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.VirtualClassesShouldCheckSubscriptionOnDashboard
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckAndActiveVirtualClassesTask : Task {

    // region Injections
    @Inject
    lateinit var featuresRepository: IFeaturesRepository
    @Inject
    @field:VirtualClassesIsSubscriptionEligable
    lateinit var isSubscriptionEligablePreference: IPreference<Map<String, Boolean>?>
    @Inject
    @field:VirtualClassesShouldCheckSubscriptionOnDashboard
    lateinit var shouldCheckSubscriptionOnDashboardPreference: IPreference<Map<String, Boolean>?>
    @Inject
    lateinit var virtualClassesApi: VirtualClassesApi

    // endregion

    // region Life cycle
    init {
        TortevoApplication.getComponent().inject(this)
    }

    /**
     * Any two instances of exactly this class are equal, with no field compared. The javaClass
     * check returns false for subclasses even though they pass the is check.
     */
    override fun equals(other: Any?) = when {
        other == null -> false
        other !is CheckAndActiveVirtualClassesTask -> false
        other.javaClass != CheckAndActiveVirtualClassesTask::class.java -> false
        else -> true
    }

    /**
     * Matches equals: every instance has the class's hash code.
     */
    override fun hashCode() = CheckAndActiveVirtualClassesTask::class.java.hashCode()

    // endregion

    // region Task functions
    override fun execute(app: TortevoApplication) {
        // The cast throws ClassCastException if a feature of type "virtualClasses" does not
        // implement IVirtualClassesFeature.
        val features = featuresRepository.features.filter { it.type() == "virtualClasses" }.map { it as IVirtualClassesFeature }
        features.forEach {
            checkAndActivateSubscriptionIfNeed(it)
        }
    }

    private fun checkAndActivateSubscriptionIfNeed(feature: IVirtualClassesFeature) {
        val contentProvider = feature.contentProvider()
        val shouldCheckOnDashboard = shouldCheckSubscriptionOnDashboardPreference.get()?.toMutableMap()
        // Comparing with != false treats both a missing map and a missing key as "check needed".
        // For example, a null preference gives null != false, which is true, so the check runs if
        // the feature subscribes before its tile.
        if (shouldCheckOnDashboard?.get(contentProvider) != false && feature.subscribePriorFeatureTile()) {
            val subscriptionStatus = virtualClassesApi.getSubscriptionStatus(contentProvider)

            // If the stored map is null, put is skipped and null is written back, so eligibility
            // is saved only when a map already exists. A null status is stored as false.
            val isEligibleForFreeProducts = isSubscriptionEligablePreference.get()?.toMutableMap()
            isEligibleForFreeProducts?.put(feature.contentProvider(), subscriptionStatus?.isEligible ?: false)
            isSubscriptionEligablePreference.set(isEligibleForFreeProducts)

            // After the == false test, subscriptionStatus is smart-cast to non-null. Activation
            // needs no current subscription, eligibility and a reseller feature.
            if (subscriptionStatus?.hasSubscription == false && subscriptionStatus.isEligible && feature.isReseller) {
                virtualClassesApi.activateSubscription(contentProvider)
            }
            // This marks the provider so the next run skips it. As with the eligibility map,
            // nothing is saved when the preference map is null.
            shouldCheckOnDashboard?.put(contentProvider, false)
            shouldCheckSubscriptionOnDashboardPreference.set(shouldCheckOnDashboard)
        }
    }
    // endregion

    // region Task events
    override fun getTaskStartedEvent(): TaskStartedEvent = StartedEvent()

    override fun getTaskFinishedEvent(): TaskFinishedEvent = FinishedEvent()

    /**
     * 5 minutes is 300,000 ms.
     */
    override fun getSkipExecutionPeriod() = TimeUnit.MINUTES.toMillis(5)
    // endregion

    // region Events
    class StartedEvent : TaskStartedEvent()

    class FinishedEvent : TaskFinishedEvent()

    // endregion

    // region Event Listener
    interface Listener : EventBusListener {
        fun onEventMainThread(event: StartedEvent)
        fun onEventMainThread(event: FinishedEvent)
    }
    // endregion
}
