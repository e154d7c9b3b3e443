package com.tortevo.mobile.analysis.category_details.viewmodel

import android.graphics.drawable.Drawable

/** The category's header: its name, age text, person image and last-updated text. */
class CategorySummaryViewModel(
    val categoryName: String,
    val categoryAgeText: String,
    val personDrawable: Drawable?,
    val lastUpdateText: String?
)
