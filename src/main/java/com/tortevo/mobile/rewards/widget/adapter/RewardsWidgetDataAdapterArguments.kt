package com.tortevo.mobile.rewards.widget.adapter

/** What the rewards tile shows: the intro until it was processed, then the points (null: not loaded yet). */
data class RewardsWidgetDataAdapterArguments(
    val introWasProcessed: Boolean,
    val isDataLoading: Boolean,
    val points: Double?
)
