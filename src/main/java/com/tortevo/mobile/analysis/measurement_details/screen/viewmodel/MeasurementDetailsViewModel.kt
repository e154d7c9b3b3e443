/*
 * Holds what the details screen shows: fixed texts and an image, plus a mutable progress flag,
 * update info, value and interpretation tag that may be filled in later.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.viewmodel

import android.graphics.drawable.Drawable

import com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM

class MeasurementDetailsViewModel(
        val description: String,
        val image: Drawable?,
        val descriptionLabel: String,
        var isProgressVisible: Boolean,
        var lastUpdateInfo: String? = null,
        var valueVM: MeasurementValueVM? = null,
        var interpretationTagVM: InterpretationTagVM? = null
)
