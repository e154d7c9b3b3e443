/*
 * Builds the view model for the virtual classes welcome screen from the feature configuration. The
 * title and description come from the feature's localized text, with bundled strings as a
 * fallback. The image URL and the two visibility flags are copied from the feature.
 */
package com.tortevo.mobile.virtual_classes.welcome.adapter

import android.content.Context
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView
import com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel

class VirtualClassesWelcomeDataAdapter(
    view: VirtualClassesWelcomeView,
    private val context: Context,
    private val virtualClassesFeature: IVirtualClassesFeature
) : Adapter<Unit, VirtualClassesWelcomeViewModel>(view) {

    /**
     * The data argument is ignored, so the presenter can pass null; every field comes from the
     * feature and the context.
     */
    override fun getViewModel(data: Unit?): VirtualClassesWelcomeViewModel {
        return VirtualClassesWelcomeViewModel(
            imageUrl = TortevoUrl.getFeatureImage("virtualClasses"),
            title = virtualClassesFeature.localizedWelcomeTitle()?.getLocalizedValue(context)
                ?: context.getString(R.string.welcome_to_les_mills_on_demand),
            description = virtualClassesFeature.localizedWelcomeDescription()
                ?.getLocalizedValue(context)
                ?: context.getString(R.string.virtual_classes_welcome_description),
            isEmailNotificationsVisible = virtualClassesFeature.isEmailNotificationsEnabled,
            isTermsVisible = virtualClassesFeature.isTermsEnabled
        )
    }
}
