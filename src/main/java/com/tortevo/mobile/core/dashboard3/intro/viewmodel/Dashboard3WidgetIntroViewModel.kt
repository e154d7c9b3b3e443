package com.tortevo.mobile.core.dashboard3.intro.viewmodel

import android.graphics.drawable.Drawable

/**
 * The intro card of a dashboard widget (shown until the feature has data).
 */
data class Dashboard3WidgetIntroViewModel(
    val bgDrawable: Drawable?,
    val bgUrl: String?,
    val iconDrawable: Drawable?,
    val iconUrl: String?,
    val callToActionButtonColor: Int,
    val showIcon: Boolean,
    val title: String,
    val description: String,
    val callToAction: String,
    val callToActionTextColor: Int,
    val descriptionVisible: Boolean
)
