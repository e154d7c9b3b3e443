/*
 * Builds the rewards tile's graph. The tile itself is provided as the navigation target, and an
 * intro adapter is built from the "rewardsExtended" feature's widget intro config. One
 * RewardsWidgetDataAdapter per screen scope receives the view, a provider of that intro adapter,
 * the context and the features repository.
 */
package com.tortevo.mobile.rewards.widget

import android.content.Context
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapter
import com.tortevo.mobile.rewards.widget.presenter.IRewardsWidgetNavigation
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/** The rewards tile's graph: its data adapter on the "rewardsExtended" feature, with the feature's intro. */
@Module
class RewardsWidgetModule : BaseFragmentFeatureModule<RewardsDashboardWidget>() {

    /**
     * Hands the widget instance to RewardsWidgetPresenter, whose openRewards then starts the
     * rewards screen.
     */
    @Provides
    fun provideNavigation(widget: RewardsDashboardWidget): IRewardsWidgetNavigation = widget

    /**
     * Unscoped, so each request builds a new adapter. A missing feature, widget config or intro
     * config passes null as the intro config. R.string.rewards is passed three times.
     */
    @Provides
    fun provideIntroAdapter(featuresRepository: IFeaturesRepository) = Dashboard3IntroAdapter(
        Dashboard3IntroAdapter.Arguments(
            featuresRepository.findFeatureById("rewardsExtended")?.widgetConfig()?.introConfig,
            0, null, R.drawable.rewards_default_widget_bg, R.string.rewards, R.string.rewards, R.string.rewards
        )
    )

    /**
     * ScreenScope keeps a single data adapter per screen, the same one the presenter receives. The
     * intro adapter arrives as a Provider, so it is built only when the data adapter asks for it.
     */
    @Provides
    @ScreenScope
    fun provideDataAdapter(
        view: RewardsWidgetView,
        introAdapter: Provider<Dashboard3IntroAdapter>,
        context: Context,
        featuresRepository: IFeaturesRepository
    ) = RewardsWidgetDataAdapter(view, introAdapter, context, featuresRepository)
}
