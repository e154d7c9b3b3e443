package com.tortevo.mobile.analysis.layers.view_module

import android.graphics.drawable.Drawable

/**
 * A layer's age (cardio, metabolic, muscles) over the person image: its text, whether there is one, and when it
 * was last updated. The bindings read it under their own names (the getters below).
 */
class BioAgeLayerViewModel(
    val bioAgeText: String,
    val isBioAgeExists: Boolean,
    val logoDrawableRes: Drawable?,
    val lastDateUpdated: String?
) {
    val layerPersonModelDrawable: Drawable? get() = logoDrawableRes
    val bioAgeLastUpdateText: String? get() = lastDateUpdated
}

/**
 * One bubble of a layer screen (a metric or a body region): its value, unit, whether it has a value, its title
 * and, for muscles, the balance state.
 */
class AnalysisBubbleViewModel(
    val isValueAvailable: String,
    val unitName: String,
    val isValueExists: Boolean,
    val cardTitle: String,
    val imbalanceStatus: String? = null
) {
    /** As the metabolic screen names the values. */
    constructor(bubbleText: String, bubbleUnit: String, isBubbleActual: Boolean, bodyRegionText: String) :
        this(bubbleText, bubbleUnit, isBubbleActual, bodyRegionText, null)

    val valueText: String get() = isValueAvailable
    val valueUnit: String get() = unitName
    val bodyRegionText: String get() = cardTitle
}
