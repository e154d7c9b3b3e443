package com.tortevo.mobile.advanced_workouts.landing.viewmodel

/** A quick action's tile: picture (or placeholder), name and the action's type. */
data class QuickActionsViewModel(
    val imageUrl: String,
    val name: String,
    val placeholderId: Int,
    val actionType: String
)
