/*
 * Fills the quick actions list, sets the title, mirrors the feature's lock state on the view and
 * turns a tapped action into navigation. setView does all of this setup each time a view is bound,
 * and unbindView ends the feature-state subscription, so the two calls are expected in pairs.
 * Clicks are resolved against listAdapter.items, so the adapter's current items decide which
 * actions can be tapped.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation.IWorkoutsQuickActionsWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.IWorkoutsQuickActionsWidgetView
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The quick actions widget: the quick actions of the "quickActions" feature (those that aren't "manual", in their
 * order), or the default ones (X-Capture and five machines); a tapped action opens the X-Capture or its exercise.
 */
@ScreenScope
class WorkoutsQuickActionsWidgetPresenter(
    private val context: Context,
    private val quickActionsFeature: IAdvancedWorkoutsQuickActionsFeature?,
    private val listAdapter: AdvancedWorkoutsLandingQuickActionsAdapter,
    private val navigation: IWorkoutsQuickActionsWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    private val featureId: String
) : BasePresenter<IWorkoutsQuickActionsWidgetView>(), IAdvancedQuickActionsAdapterActionsListener {

    /**
     * Starts as an EmptySubscription so that unbindView has a subscription to end even if setView
     * never ran.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    override fun setView(view: IWorkoutsQuickActionsWidgetView?) {
        super.setView(view)
        // The feature's localized name is preferred; if the feature, its localization or its name
        // is missing, the quick_actions string is used instead.
        view?.showTitle(quickActionsFeature?.localization()?.name?.getLocalizedValue(context) ?: context.getString(R.string.quick_actions))
        listAdapter.setData(quickActions())
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, object : BaseObserver<Int>() {
            override fun onData(data: Int?) {
                // Only a state of exactly 1 shows the lock; null or any other value hides it.
                // getView() is read on each update, so updates go to whichever view is bound at
                // that moment.
                getView()?.showLockedState(data == 1)
            }
        })
    }

    override fun unbindView() {
        // Unsubscribing before super.unbindView stops state updates from reaching a view that is
        // being released.
        featureStateSubscription.unsubscribe()
        super.unbindView()
    }

    override fun onWorkoutItemClicked(item: QuickActionsViewModel) {
        // The view model carries no id, so the action is found again by type and localized name.
        // If two actions share both, the first match wins, and a click that matches no action is
        // ignored.
        val action = listAdapter.items.firstOrNull { it.type == item.actionType && it.name.getLocalizedValue(context) == item.name }
            ?: return
        if (action.type == XCAPTURE) navigation.goToXCapture() else navigation.goToExercise(action.deeplink)
    }

    private fun quickActions(): List<DynamicWorkoutItem> {
        val items = quickActionsFeature?.items()
        // The filter runs after the empty check, so a feature whose items are all "manual" gives
        // an empty list rather than the defaults. sortedBy is stable, so items with equal order
        // keep the feature's order.
        if (!items.isNullOrEmpty()) return items.filter { it.type != "manual" }.sortedBy { it.order }
        // Without feature items the list has six entries: the XCAPTURE action first, then five
        // machine actions.
        return listOf(DynamicWorkoutItem(LocaleDetails(context.getString(R.string.take_xcapture)), XCAPTURE)) +
            listOf(
                R.string.cycling to "Cycling:cycling", R.string.treadmill to "Treadmill:treadmill",
                R.string.elliptical to "Elliptical:elliptical_trainer", R.string.stairstepper to "Stairstepper:stairstepper",
                R.string.swimming to "Swimming:swimming"
            ).map { (name, icon) ->
                val (iconName, exercise) = icon.split(":")
                // Each pair is split at the colon. For example, "Cycling:cycling" gives the icon
                // file icCycling.png under ICONS_URL and a deep link made of the prefix followed
                // by cycling. Its type "exercise" means a tap on it goes to goToExercise.
                DynamicWorkoutItem(LocaleDetails(context.getString(name)), "exercise", 0,
                    "$ICONS_URL/ic$iconName.png", "tortevo:$exercise")
            }
    }

    companion object {
        /**
         * onWorkoutItemClicked compares each action's type with this value to choose between the
         * two navigation calls.
         */
        private const val XCAPTURE = "xcapture"
        private const val ICONS_URL = "https://cdn.example/quick_action_icons"
    }
}
