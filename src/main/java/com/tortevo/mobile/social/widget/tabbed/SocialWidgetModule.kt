/*
 * Dagger bindings for the social tile's screen, plus the feed item adapter from SocialItemModule.
 */
package com.tortevo.mobile.social.widget.tabbed

import android.content.Context
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.ui.feed.adapter.SocialItemModule
import com.tortevo.mobile.social.widget.tabbed.adapter.ISocialWidgetTabbedDataAdapter
import com.tortevo.mobile.social.widget.tabbed.adapter.SocialWidgetTabbedDataAdapter
import com.tortevo.mobile.social.widget.tabbed.presenter.ISocialWidgetNavigation
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView
import dagger.Module
import dagger.Provides

/** The social tile's graph: its title adapter and the feed item adapter. */
@Module(includes = [SocialItemModule::class])
class SocialWidgetModule : BaseFragmentFeatureModule<SocialDashboardWidget>() {

    @Provides
    fun provideNavigation(widget: SocialDashboardWidget): ISocialWidgetNavigation = widget

    /**
     * Screen scoped, so everything in the tile's scope shares one title adapter, built over the
     * tile's view.
     */
    @Provides
    @ScreenScope
    fun provideDataAdapter(view: SocialWidgetTabbedView, featuresRepository: IFeaturesRepository, context: Context):
        ISocialWidgetTabbedDataAdapter = SocialWidgetTabbedDataAdapter(view, featuresRepository, context)
}
