/*
 * Turns the widget's loading state, point total and the "rewardsExtended" feature's widget config
 * into the view model that the rewards widget renders. Before the intro is processed, it returns
 * only an intro state, built by a fresh intro adapter taken from the provider. After that, it
 * picks colors or an image background by config type, chooses between spinner and content, and
 * resolves the title. The feature is read from the repository on each call.
 */
package com.tortevo.mobile.rewards.widget.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel
import javax.inject.Provider

@ScreenScope
class RewardsWidgetDataAdapter(
    view: RewardsWidgetView,
    private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
    private val context: Context,
    private val featureRepo: IFeaturesRepository) :
    Adapter<RewardsWidgetDataAdapterArguments, RewardsWidgetViewModel>(view) {
    override fun getViewModel(data: RewardsWidgetDataAdapterArguments): RewardsWidgetViewModel {
        // In the intro state only isIntroVisible and the intro model are set, so content,
        // progress, colors and title keep their defaults.
        if (!data.introWasProcessed) {
            return RewardsWidgetViewModel(
                true,
                introViewModel = introDataAdapterProvider.get().getViewModel(context)
            )
        } else {
            val feature = featureRepo.findFeatureById("rewardsExtended")
            val config = feature?.widgetConfig()
            var backgroundColor: Int? = null
            var textColor: Int? = null
            var backgroundUrl: String? = null
            var backgroundImagePlaceholder: Drawable? = null
            // A missing feature or config gives a null type, which falls into the else branch and
            // uses the same branding colors as the primary type.
            when (config?.type) {
                "rewardsExtendedWidgetPrimary" -> {
                    backgroundColor = BrandingColorFactory.getMainDynamicColor(context)
                    textColor = BrandingColorFactory.getButtonDynamicText(context)
                }
                "rewardsExtendedWidgetSecondary" -> {
                    backgroundColor = BrandingColorFactory.getSecondaryDynamicColor(context)
                    textColor = BrandingColorFactory.getSecondaryButtonTextColor(context)
                }
                "rewardsExtendedWidgetCustomColor" ->
                    backgroundColor = Color.parseColor(config.backgroundColor).also {
                        // Dark backgrounds get white text and light ones get the black resource
                        // color. In both cases the parsed color becomes the background.
                        if (UIUtils.isColorDark(it)) {
                            textColor = Color.WHITE
                        } else {
                            textColor = ContextCompat.getColor(context, R.color.black)
                            backgroundColor = it
                        }
                    }
                "rewardsExtendedWidgetCustomImage" -> {
                    // This is the only type that leaves backgroundColor null. A null url is passed
                    // on as an empty string, with the bundled drawable as placeholder.
                    backgroundUrl = config.backgroundUrl ?: ""
                    backgroundImagePlaceholder =
                        ContextCompat.getDrawable(context, R.drawable.rewards_default_widget_bg)
                    textColor = Color.BLACK
                }
                else -> {
                    backgroundColor = BrandingColorFactory.getMainDynamicColor(context)
                    textColor = BrandingColorFactory.getButtonDynamicText(context)
                }
            }
            // The spinner shows only while loading with no points yet. For example, loading with
            // points already known keeps the content visible, and content and spinner are always
            // opposite.
            val isProgressVisible = data.isDataLoading && data.points == null
            return RewardsWidgetViewModel(
                false,
                !isProgressVisible,
                isProgressVisible,
                data.points.orZero().toInt().toString(),
                backgroundColor = backgroundColor,
                imageBackgroundUrl = backgroundUrl,
                imageBackgroundPlaceholder = backgroundImagePlaceholder,
                textColor = textColor,
                title = featureRepo.findFeatureById("rewardsExtended").let {
                    // The title falls back from the localized action title to the feature's own
                    // title, then to the rewards string.
                    it?.widgetConfig()?.actionTitle?.getLocalizedValue(context) ?: it?.title()
                } ?: context.getString(R.string.rewards)
            )
        }
    }
}
