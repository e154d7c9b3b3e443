/*
 * Receiver forms of the layer helpers, each passing the context as first argument to the
 * same-named function; @JvmName gives Java the class LayersContextExtensions.
 */
@file:JvmName("LayersContextExtensions")

package com.tortevo.mobile.analysis.layers.view_module

import android.content.Context
import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

// The layer helpers called on the context, as some screens call them.

fun Context.getLayerBioAgeText(bioAge: Int?, isLoading: Boolean): String = getLayerBioAgeText(this, bioAge, isLoading)

fun Context.getLayerLastUpdatedText(dateTimeUseCase: IDateTimeUseCase, isLoading: Boolean, progressValue: IProgressValue?): String? =
    getLayerLastUpdatedText(this, dateTimeUseCase, isLoading, progressValue)

fun Context.getUnitText(bioAge: String?, unit: String): String = getUnitText(this, bioAge, unit)

fun Context.getMaleOrFemaleDrawable(userProfileRepo: IUserProfileModularizedRepository, drawableNameWithoutGenderPrefix: String): Drawable? =
    getMaleOrFemaleDrawable(this, userProfileRepo, drawableNameWithoutGenderPrefix)

/**
 * Plain-function form of the String? extension orDash, for callers that pass the value as an
 * argument.
 */
fun orDash(value: String?): String = value.orDash()
