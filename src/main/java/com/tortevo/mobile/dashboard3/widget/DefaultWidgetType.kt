/*
 * Turns the feature's widget type string, span and colour string into one of five tile kinds.
 * Every kind carries the span, and only CustomColored also carries a parsed colour.
 */
package com.tortevo.mobile.dashboard3.widget

import android.graphics.Color

/**
 * The looks of a default tile, taken from the feature's widget type, its span (1 = half width)
 * and its background colour.
 */
sealed class DefaultWidgetType {

    abstract val span: Int

    /**
     * Any span other than 1 is full width, so 0, 2 and 3 all count as full width.
     */
    fun isFullWidth(): Boolean = span != 1

    data class Immune(override val span: Int) : DefaultWidgetType()
    data class Image(override val span: Int) : DefaultWidgetType()
    data class PrimaryColored(override val span: Int) : DefaultWidgetType()
    data class SecondaryColored(override val span: Int) : DefaultWidgetType()
    data class CustomColored(override val span: Int, val backgroundColor: Int) : DefaultWidgetType()

    companion object {
        /**
         * Matching is exact and case sensitive, so null, "Primary" or any unknown string yields
         * Image.
         */
        fun from(widgetType: String?, span: Int, backgroundColor: String?): DefaultWidgetType =
            when (widgetType) {
                "immune" -> Immune(span)
                "primary" -> PrimaryColored(span)
                "secondary" -> SecondaryColored(span)
                "customColor" -> parseColor(backgroundColor)
                    ?.let { CustomColored(span, it) }
                    ?: PrimaryColored(span)
                else -> Image(span)
            }

        /**
         * Color.parseColor throws IllegalArgumentException on a string it rejects, such as "abc".
         * Catching RuntimeException turns that into null.
         */
        private fun parseColor(color: String?): Int? = try {
            color?.let { Color.parseColor(it) }
        } catch (e: RuntimeException) {
            null
        }
    }
}
