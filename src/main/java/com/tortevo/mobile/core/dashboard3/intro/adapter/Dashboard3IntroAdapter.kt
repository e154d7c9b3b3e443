/*
 * Builds the intro widget's view model by merging an optional remote intro config with fallback
 * resources. It first settles on a display type, then maps that type to a background drawable, a
 * call-to-action text color and a button color. Title, description and call-to-action text come
 * from the config's localized values where present, and from the default string resources
 * otherwise.
 */
package com.tortevo.mobile.core.dashboard3.intro.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.features.IntroConfig
import com.tortevo.mobile.core.model.features.getCorrectBackgroundUrl
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.util.UIUtils

class Dashboard3IntroAdapter(private val arguments: Arguments) {

    /**
     * Inputs for one intro widget; the default resource ids fill in whenever the config, or a
     * single field of it, is absent.
     */
    data class Arguments(
        val config: IntroConfig?,
        val featureIconRes: Int,
        val featureIconUrl: String?,
        val defaultBgRes: Int,
        val defaultTitleRes: Int,
        val defaultDescriptionRes: Int,
        val defaultCallToActionRes: Int,
    )

    fun getViewModel(context: Context): Dashboard3WidgetIntroViewModel {
        /**
         * Settles the display type: no config gives IMAGE, a CUSTOM_COLOR whose color string
         * cannot be parsed gives PRIMARY, and any other config keeps its own type.
         */
        val type = when {
            arguments.config == null -> IntroConfig.Type.IMAGE
            arguments.config.type == IntroConfig.Type.CUSTOM_COLOR -> {
                // An unparsable custom color falls back to the primary branding color
                try {
                    // The parsed value is thrown away; this call only checks that the string
                    // parses, so the CUSTOM_COLOR branch below can parse it again without failing.
                    Color.parseColor(arguments.config.backgroundColor)
                    IntroConfig.Type.CUSTOM_COLOR
                } catch (e: RuntimeException) {
                    IntroConfig.Type.PRIMARY
                }
            }
            else -> arguments.config.type
        }

        /**
         * Triple order is background drawable, call-to-action text color, call-to-action button
         * color.
         */
        val (bgDrawable, textColor, buttonBgColor) = when (type) {
            IntroConfig.Type.PRIMARY -> {
                val color = BrandingColorFactory.getMainDynamicColor(context)
                val buttonTextColor = BrandingColorFactory.getButtonDynamicText(context)
                Triple(ColorDrawable(color), buttonTextColor, color)
            }
            IntroConfig.Type.SECONDARY -> {
                val color = BrandingColorFactory.getSecondaryDynamicColor(context)
                val buttonTextColor = BrandingColorFactory.getSecondaryButtonTextColor(context)
                Triple(ColorDrawable(color), buttonTextColor, color)
            }
            IntroConfig.Type.IMAGE -> {
                val drawable = context.getDrawable(arguments.defaultBgRes)
                // The image type uses white text, and the button color 0 is a fully transparent
                // color int.
                Triple(drawable, Color.WHITE, 0)
            }
            IntroConfig.Type.CUSTOM_COLOR -> {
                // Only reached when the config is non-null and its color already parsed in the
                // type check above.
                val color = Color.parseColor(arguments.config?.backgroundColor)
                // Picks contrasting text: a light custom background gets dark gray text, a dark
                // one gets white.
                val buttonTextColor = if (!UIUtils.isColorDark(color)) {
                    ContextCompat.getColor(context, R.color.dark_gray_2)
                } else {
                    Color.WHITE
                }

                Triple(ColorDrawable(color), buttonTextColor, color)
            }
        }

        return Dashboard3WidgetIntroViewModel(
            bgDrawable = bgDrawable,
            bgUrl = arguments.config?.getCorrectBackgroundUrl(),
            iconDrawable = context.getDrawable(arguments.featureIconRes),
            iconUrl = arguments.featureIconUrl,
            callToActionButtonColor = buttonBgColor,
            showIcon = type != IntroConfig.Type.IMAGE,
            title = arguments.config?.title?.getLocalizedValue(context)
                ?: context.getString(arguments.defaultTitleRes),
            description = arguments.config?.description?.getLocalizedValue(context)
                ?: context.getString(arguments.defaultDescriptionRes),
            callToAction = arguments.config?.callToAction?.getLocalizedValue(context)
                ?: context.getString(arguments.defaultCallToActionRes),
            callToActionTextColor = textColor,
            descriptionVisible = arguments.config?.isDescriptionVisible ?: true
        )
    }
}
