/*
 * Receives a tapped quick action's view model; the landing module binds it to the landing
 * presenter.
 */
package com.tortevo.mobile.advanced_workouts.landing.listeners

import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel

/** A tapped quick action. */
interface IAdvancedQuickActionsAdapterActionsListener {
    fun onWorkoutItemClicked(item: QuickActionsViewModel)
}
