package com.tortevo.mobile.analysis.overview.viewmodel

import android.graphics.drawable.Drawable

/** A layer card of the overview: its name, age (or a dash), icon, years unit and imbalance hint. */
class ItemCardOverviewViewModel(
    val name: String,
    val value: String,
    val icon: Drawable?,
    val isOutdated: Boolean,
    val unitOfAge: String,
    val imbalanceText: String?
)
