/*
 * Builds a dashboard widget whose fragment arguments hold a feature's id, span, widget type and
 * background color, and later opens the landing fragment for that id as the full-tab view. Create
 * it through newInstance so the arguments exist before getFullTabView runs.
 */
package com.tortevo.mobile.virtual_classes.widget

import android.os.Bundle
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingFragment
import dagger.android.support.AndroidSupportInjection

class VirtualClassesDashboardWidget : DefaultWidget() {

    companion object {
        fun newInstance(feature: Feature): VirtualClassesDashboardWidget {
            val widget = VirtualClassesDashboardWidget()
            val args = Bundle()
            args.putString("EXTRA_FEATURE_ID", feature.id())
            args.putInt("EXTRA_FEATURE_SPAN", feature.span())
            // If widgetConfig is null, null is stored for both the type and the background color
            // keys.
            args.putString("EXTRA_WIDGET_TYPE", feature.widgetConfig()?.type)
            args.putString("EXTRA_WIDGET_BACKGROUND_COLOR", feature.widgetConfig()?.backgroundColor)
            widget.arguments = args
            return widget
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun getFullTabView(): VirtualClassesLandingFragment {
        // Both `!!` assertions throw if the widget has no arguments or no feature id string.
        val featureId = arguments!!.getString("EXTRA_FEATURE_ID")!!
        return VirtualClassesLandingFragment.newInstance(featureId)
    }

}
