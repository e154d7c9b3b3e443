/*
 * Builds the view model for the tabbed social widget, taking its title from the feature with id
 * "social" and falling back to the activity feed string resource when that feature is not found or
 * gives no title.
 */
package com.tortevo.mobile.social.widget.tabbed.adapter

import android.content.Context

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.R
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView
import com.tortevo.mobile.social.widget.tabbed.viewmodel.SocialWidgetTabbedViewModel

@ScreenScope
class SocialWidgetTabbedDataAdapter(
        view: SocialWidgetTabbedView,
        private val featureRepository: IFeaturesRepository,
        private val context : Context)
    : Adapter<Unit, SocialWidgetTabbedViewModel>(view),
        ISocialWidgetTabbedDataAdapter {

    /**
     * The Unit input carries no data, so the result depends only on the feature repository and the
     * resources.
     */
    override fun getViewModel(data : Unit) : SocialWidgetTabbedViewModel {
        val feature = featureRepository.findFeatureById("social")
        val title = feature?.title() ?: context.getString(R.string.activity_feed)
        return SocialWidgetTabbedViewModel(title)
    }
}
