package com.tortevo.mobile.core.model.features.configs

import android.content.Context
import com.tortevo.mobile.core.model.features.Feature

/**
 * How a feature is named and pictured in menus and tiles.
 */
object FeaturesUtils {

    /**
     * The title the server gives the feature, else the app's own title for its type, else null.
     */
    @JvmStatic
    fun getFeatureTitle(context: Context, feature: Feature): String? {
        val title = feature.title()
        if (!title.isNullOrEmpty()) {
            return title
        }
        val titleRes = FeatureConfigsV1.getFeatureTitle(feature.type())
        return if (titleRes != 0) context.getString(titleRes) else null
    }

    /**
     * The feature's own icon; null when it has none, so that the built-in [defaultIconRes] is shown.
     */
    @JvmStatic
    fun getFeatureIconUrl(context: Context, feature: Feature, defaultIconRes: Int): String? =
        feature.icon()?.takeIf { it.isNotBlank() }

    /**
     * Up to two capital letters from the feature's title ("Club news" -> "CN"), shown when a tile has
     * no icon.
     */
    @JvmStatic
    fun getFeatureAbbreviation(feature: Feature): String? {
        val title = feature.title()?.trim()
        if (title.isNullOrEmpty()) {
            return null
        }
        return title.split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().uppercase() }
    }
}
