/*
 * Turns one dashboard feature into a DefaultWidgetViewModel whose look depends on the widget type
 * in the injected arguments. getViewModel first sets the title and action button from the
 * feature's widget config. It then passes the model to a setup method chosen by widget type, which
 * fills in the background, text color and icon fields in place. The primary, secondary and custom
 * colored styles share setupFeatureIconOrAbbreviation, which prefers an icon URL from the features
 * use case or a local drawable and falls back to a text abbreviation.
 */
package com.tortevo.mobile.dashboard3.widget.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation as GradientOrientation
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.isLayoutRtl
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils
import com.tortevo.mobile.core.model.features.correctBackgroundUrl
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetType
import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Dashboard3 default widget's data adapter
 * Covers the default widget with all of its options (widget defined by feature + widget type passed as an argument)
 */
@ScreenScope
class DefaultWidgetDataAdapter @Inject constructor(
        view: BaseDefaultWidgetView<*>,
        private val context: Context,
        private val widgetArgs: DefaultWidgetArguments,
        private val featuresUseCase: IFeaturesUseCase
) : Adapter<Feature, DefaultWidgetViewModel>(view) {

    /**
     * Keys are feature types. A type that is missing here yields 0 in
     * setupFeatureIconOrAbbreviation, which counts as no local icon.
     */
    private val defaultIconMap: HashMap<String, Int> = hashMapOf(
            "deals" to R.drawable.ic_db3_widget_deals,
            "clubNews" to R.drawable.ic_db3_widget_club_news,
            "feedback" to R.drawable.ic_db3_widget_feedback,
            "rateClubVisit" to R.drawable.ic_db3_widget_feedback,
            "referAFriendAdvanced" to R.drawable.ic_db3_widget_referrals,
            "referAFriendCombined" to R.drawable.ic_db3_widget_referrals,
            "requestTrainer" to R.drawable.ic_db3_widget_request_trainer,
            "virtualClasses" to R.drawable.ic_db3_widget_virtual_workouts,
            "goalCenter" to R.drawable.ic_db3_widget_goals,
            "goalCenter2" to R.drawable.ic_db3_widget_goals,
            "myAccount" to R.drawable.ic_db3_widget_my_account,
            "myAccount2" to R.drawable.ic_db3_widget_my_account,
            "checkInHistory" to R.drawable.ic_db3_widget_check_in_history
    )

    override fun getViewModel(feature: Feature): DefaultWidgetViewModel {
        // A missing config and a missing externalTitle both count as false.
        val isExternalTitle = if (feature.widgetConfig()?.externalTitle == null) false else feature.widgetConfig()?.externalTitle!!
        // Example: with externalTitle false and an actionTitle "Book", the title comes from the
        // feature and the button reads "Book"; with externalTitle true, "Book" becomes the title
        // and the button is hidden.
        val widgetActionButtonTitle = if (!isExternalTitle) feature.widgetConfig()?.actionTitle?.getLocalizedValue(context) else null
        // with an external title the action title is used as the widget title
        val widgetTitle = if (isExternalTitle) {
            feature.widgetConfig()?.actionTitle?.getLocalizedValue(context).orEmpty()
        } else {
            FeaturesUtils.getFeatureTitle(context, feature).orEmpty()
        }
        // The button shows only when a localized action title was found; a missing config or
        // actionTitle hides it.
        val isActionButtonVisible = widgetActionButtonTitle != null
        val widgetViewModel = DefaultWidgetViewModel(widgetTitle, widgetActionButtonTitle, isActionButtonVisible)

        // Each branch changes widgetViewModel in place, and that same object is returned below.
        when (val widgetType = widgetArgs.widgetType) {
            is DefaultWidgetType.Immune -> setupAsImmuneViewModel(widgetViewModel)
            is DefaultWidgetType.Image -> setupAsImageViewModel(widgetViewModel, feature, widgetType.isFullWidth())
            is DefaultWidgetType.SecondaryColored -> setupAsSecondaryColoredViewModel(widgetViewModel, feature)
            is DefaultWidgetType.PrimaryColored -> setupAsPrimaryColoredViewModel(widgetViewModel, feature, widgetType.isFullWidth())
            is DefaultWidgetType.CustomColored -> setupAsCustomColoredViewModel(widgetViewModel, feature, widgetType.backgroundColor)
        }

        return widgetViewModel
    }

    private fun setupAsImmuneViewModel(viewModel: DefaultWidgetViewModel) {
        // The immune style uses a fixed background and icon, sets no text color, and never looks
        // up an icon URL or abbreviation.
        viewModel.colorBackgroundDrawable = context.getDrawable(R.drawable.bg_immune_widget)

        viewModel.iconRes = R.drawable.ic_db3_widget_immune
        viewModel.isIconVisible = true
    }

    private fun setupAsImageViewModel(viewModel: DefaultWidgetViewModel, feature: Feature, isFullWidth: Boolean) {
        // The local resource depends only on width; the URL set below is a separate field and may
        // be null.
        viewModel.imageBackgroundRes = if (isFullWidth) {
            R.drawable.bg_default_widget_full_width
        } else {
            R.drawable.bg_default_widget_half_width
        }

        viewModel.imageBackgroundUrl = feature.widgetConfig()?.correctBackgroundUrl
        // The overlay shows unless the config explicitly sets shouldHideOverlay to true, so a
        // missing config keeps it visible.
        viewModel.imageOverlayVisible = !(feature.widgetConfig()?.shouldHideOverlay ?: false)
    }

    private fun setupAsPrimaryColoredViewModel(viewModel: DefaultWidgetViewModel, feature: Feature, isFullWidth: Boolean) {
        val orientation = when {
            // cool gradient effect with full-width widget
            isFullWidth && context.isLayoutRtl() -> GradientOrientation.RIGHT_LEFT
            isFullWidth -> GradientOrientation.LEFT_RIGHT
            // diagonal gradient with half-width widget
            context.isLayoutRtl() -> GradientOrientation.BR_TL
            else -> GradientOrientation.BL_TR
        }
        val gradientLeftRight = BrandingColorFactory.getMainDynamicColor(context)
        // The end color is the brand color moved 30% toward white. For example, pure black blends
        // to about 0x4D in each channel.
        val gradientRightLeft = ColorUtils.blendARGB(gradientLeftRight, Color.WHITE, 0.3f)
        viewModel.colorBackgroundDrawable = GradientDrawable(orientation, intArrayOf(gradientLeftRight, gradientRightLeft))

        // Text uses the branding button text color, which is meant to stay readable on the main
        // color.
        viewModel.textColor = BrandingColorFactory.getButtonDynamicText(context)

        setupFeatureIconOrAbbreviation(viewModel, feature)
    }

    private fun setupAsSecondaryColoredViewModel(viewModel: DefaultWidgetViewModel, feature: Feature) {
        // A flat secondary brand color with no gradient, regardless of width.
        viewModel.colorBackgroundDrawable = ColorDrawable(BrandingColorFactory.getSecondaryDynamicColor(context))
        viewModel.textColor = BrandingColorFactory.getSecondaryButtonTextColor(context)

        setupFeatureIconOrAbbreviation(viewModel, feature)
    }

    private fun setupAsCustomColoredViewModel(viewModel: DefaultWidgetViewModel, feature: Feature, color: Int) {
        viewModel.colorBackgroundDrawable = ColorDrawable(color)
        // White text on dark custom colors, the black color resource otherwise.
        viewModel.textColor = if (UIUtils.isColorDark(color)) Color.WHITE else ContextCompat.getColor(context, R.color.black)

        setupFeatureIconOrAbbreviation(viewModel, feature)
    }

    private fun setupFeatureIconOrAbbreviation(viewModel: DefaultWidgetViewModel, feature: Feature) {
        val iconUrl = featuresUseCase.getIconUrlFor(feature)
        // Types not in defaultIconMap give 0 here.
        val defaultIcon = defaultIconMap[feature.type()].orZero().toInt()

        viewModel.iconRes = defaultIcon
        viewModel.iconUrl = iconUrl
        // The icon counts as visible when either a URL or a mapped local drawable exists.
        viewModel.isIconVisible = iconUrl != null || viewModel.iconRes != 0

        viewModel.abbreviation = FeaturesUtils.getFeatureAbbreviation(feature)
        // The abbreviation shows only when there is no icon and the feature has one. For example,
        // "deals" with no URL shows its drawable, while an unmapped type with no URL shows its
        // abbreviation.
        viewModel.isAbbreviationVisible = !viewModel.isIconVisible && viewModel.abbreviation != null
    }
}
