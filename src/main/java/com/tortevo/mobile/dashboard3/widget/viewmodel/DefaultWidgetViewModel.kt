package com.tortevo.mobile.dashboard3.widget.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * What a default dashboard tile shows: its title and action text, and either a colour with an
 * icon (or the feature's abbreviation) or a background image.
 */
class DefaultWidgetViewModel(
    val title: String,
    val actionText: String?,
    @get:JvmName("isActionTextVisible") val isActionTextVisible: Boolean
) {
    var colorBackgroundDrawable: Drawable? = null
    var textColor: Int = Color.WHITE

    var iconRes: Int = 0
    var iconUrl: String? = null
    @get:JvmName("isIconVisible") var isIconVisible: Boolean = false

    var abbreviation: String? = null
    @get:JvmName("isAbbreviationVisible") var isAbbreviationVisible: Boolean = false

    var imageBackgroundRes: Int = 0
    var imageBackgroundUrl: String? = null
    @get:JvmName("isImageOverlayVisible") var imageOverlayVisible: Boolean = true
}
