/*
 * Holds stateless formatting helpers that turn layer data into display strings and drawables. They
 * cover bio-age text, last-updated text, unit labels and a drawable chosen by gender. Most return
 * a dash, null or a transparent drawable when data is missing or still loading.
 */
package com.tortevo.mobile.analysis.layers.view_module

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils

import androidx.core.content.ContextCompat

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.extensions.isMale
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.TimeZone

/**
 * Both null and "" become "-". Any other string is returned unchanged.
 */
fun String?.orDash() = if (this.isNullOrEmpty()) "-" else this

fun getLayerBioAgeText(context: Context, bioAge: Int?, isLoading: Boolean): String =
        if (isLoading) {
            "..."
        } else {
            // The bio age is both the plural quantity and the format argument. For example, 34
            // selects the quantity form for 34 and inserts 34 into the text.
            bioAge?.let { context.resources.getQuantityString(R.plurals.D_years, it, it) } ?: "-"
        }

/**
 * Returns null while loading, or when progressValue or its createdAtTime is null or empty. A null
 * progressValue makes the safe call yield null, which fails the isNullOrEmpty check.
 */
fun getLayerLastUpdatedText(context: Context, dateTimeUseCase: IDateTimeUseCase, isLoading: Boolean, progressValue: IProgressValue?): String? =
        if (isLoading || progressValue?.createdAtTime.isNullOrEmpty()) {
            null
        } else {
            // The guard above ensures createdAtTime is non-empty here, so the !! cannot fail. It
            // also smart-casts progressValue to non-null for the lines below.
            val date = ISO8601DateFormatter.parse(progressValue?.createdAtTime!!)
            // DateUtils.isToday checks against the device's current time zone, not the value's
            // timeZone.
            if (DateUtils.isToday(date.time)) {
                context.getString(R.string.updated_today)
            } else {
                // The date is formatted in the time zone stored with the value.
                // TimeZone.getTimeZone returns GMT for an ID it does not recognize.
                val tz = TimeZone.getTimeZone(progressValue.timeZone)
                val formattedDate = dateTimeUseCase.formatDate(date, tz, DateTimeUseCase.FormattingType.DATE_MEDIUM)
                context.getString(R.string.updated_on_S, formattedDate)
            }
        }

fun getUnitText(context: Context, bioAge: String?, unit: String): String =
        if (bioAge.isNullOrEmpty()) {
            // Null or empty bioAge shows the lowercased "no data yet" string in place of the unit.
            context.getString(R.string.no_data_yet).toLowerCase()
        } else {
            unit
        }

fun getMaleOrFemaleDrawable(context: Context, userProfileRepo: IUserProfileModularizedRepository, drawableNameWithoutGenderPrefix: String): Drawable? =
        ContextCompat.getDrawable(context, getMaleOrFemaleDrawableId(context, userProfileRepo, drawableNameWithoutGenderPrefix))

/**
 * Builds the resource name from a gender prefix, so "card" becomes "male_card" or "female_card".
 * getIdentifier returns 0 when no such drawable exists, and bg_transparent is used in that case.
 */
fun getMaleOrFemaleDrawableId(context: Context, userProfileRepo: IUserProfileModularizedRepository, drawableNameWithoutGenderPrefix: String): Int =
        ((if (userProfileRepo.isMale()) "male_" else "female_") + drawableNameWithoutGenderPrefix)
                .let { name -> context.resources.getIdentifier(name, "drawable", context.packageName) }
                .let { id -> if (id != 0) id else R.drawable.bg_transparent }
