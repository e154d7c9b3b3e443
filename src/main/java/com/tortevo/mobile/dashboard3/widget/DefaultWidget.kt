/*
 * Fragment that shows one feature's tile on the dashboard and opens that feature when the tile is
 * tapped. newInstance packs the feature's id, span, widget type and background colour into the
 * arguments. DefaultWidgetModule reads them back to pick the tile type and its view. A tap goes
 * from the view to DefaultWidgetPresenter, which calls openFeature here through
 * IDefaultWidgetNavigation.
 */
package com.tortevo.mobile.dashboard3.widget

import android.os.Bundle
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetPresenter
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView
import dagger.android.support.AndroidSupportInjection

/**
 * The tile of a feature that has no widget of its own: its title, an icon, colour or image, and a
 * tap that opens the feature's screen.
 */
open class DefaultWidget : DashboardWidget<BaseDefaultWidgetView<*>, DefaultWidgetPresenter>(),
    IDefaultWidgetNavigation {

    /**
     * The tag is unique per feature because the id from the arguments follows the prefix: id "42"
     * gives "DefaultWidget_42". With no id stored, Kotlin string concatenation gives
     * "DefaultWidget_null".
     */
    override val widgetUniqueTag: String
        get() = "DefaultWidget_" + requireArguments().getString(EXTRA_FEATURE_ID)

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openFeature(feature: Feature) {
        // A state type of 1 is the same value DefaultWidgetPresenter treats as locked, so it opens
        // the locked-feature screen. Any other state opens the feature's normal screen.
        val intent = when (feature.state().type()) {
            1 -> FeatureIntentHelper.getLockedFeatureIntent(requireContext(), feature.type(), feature.id())
            else -> FeatureIntentHelper.getIntent(requireContext(), feature.type(), feature.id())
        }
        // Either helper may return no intent, and then the tap starts nothing.
        intent?.let { startActivity(it) }
    }

    /**
     * Only half-width tiles (span 1) get side margins. A missing span reads as 0 and counts as
     * full width.
     */
    override fun hasSideMargins(): Boolean = requireArguments().getInt(EXTRA_FEATURE_SPAN) == 1

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        const val EXTRA_FEATURE_SPAN = "EXTRA_FEATURE_SPAN"
        const val EXTRA_WIDGET_TYPE = "EXTRA_WIDGET_TYPE"
        const val EXTRA_WIDGET_BACKGROUND_COLOR = "EXTRA_WIDGET_BACKGROUND_COLOR"

        @JvmStatic
        fun newInstance(feature: Feature): DefaultWidget = DefaultWidget().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FEATURE_ID, feature.id())
                putInt(EXTRA_FEATURE_SPAN, feature.span())
                // A feature without a widget config stores a null type and colour.
                // DefaultWidgetType.from turns a null type into an Image tile.
                putString(EXTRA_WIDGET_TYPE, feature.widgetConfig()?.type)
                putString(EXTRA_WIDGET_BACKGROUND_COLOR, feature.widgetConfig()?.backgroundColor)
            }
        }
    }
}
