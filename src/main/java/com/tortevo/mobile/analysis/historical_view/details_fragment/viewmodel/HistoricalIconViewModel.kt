package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/** The graph's exercise or age icon: the age's own drawable is shown (an exercise's icon address is kept). */
class HistoricalIconViewModel(
    @DrawableRes val defaultIconRes: Int,
    val iconUrl: String,
    customerPlaceholder: Drawable?,
    val isIconVisible: Boolean
) {
    val bioAgeIcon: Drawable? = customerPlaceholder
}
