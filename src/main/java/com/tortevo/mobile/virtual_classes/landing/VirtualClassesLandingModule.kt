/*
 * Supplies the landing fragment's graph. providePresenter builds VirtualClassesLandingPresenter by
 * hand, taking the recent, featured and programs adapters from the one injected landing adapter.
 * Declarations binds the fragment as the landing's navigation, VirtualClassesLandingUseCase as its
 * use case, and the presenter as both item listeners.
 */
package com.tortevo.mobile.virtual_classes.landing

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.VirtualClassesWelcomeWasShown
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingAdapter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.landing.navigation.IVirtualClassesLandingNavigation
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesLandingPresenter
import com.tortevo.mobile.virtual_classes.landing.usecase.IVirtualClassesLandingUsecase
import com.tortevo.mobile.virtual_classes.landing.usecase.VirtualClassesLandingUseCase
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The landing's graph. The presenter gets the lists the landing's adapter owns (and hands to the view): two
 * video lists of the same type (recently played, featured) could not be told apart otherwise.
 */
@Module(includes = [VirtualClassesLandingModule.Declarations::class])
class VirtualClassesLandingModule : BaseFragmentFeatureModule<VirtualClassesLandingFragment>() {

    /**
     * ScreenScope gives one presenter per landing subcomponent, and the listener bindings below
     * resolve to that same instance, so clicks reach the presenter the fragment uses. Arguments go
     * by position: swapping recentAdapter and featuredAdapter still compiles, so their order must
     * follow the presenter's constructor.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        navigation: IVirtualClassesLandingNavigation,
        landingAdapter: VirtualClassesLandingAdapter,
        useCase: IVirtualClassesLandingUsecase,
        errorView: NetworkingErrorView,
        @VirtualClassesWelcomeWasShown welcomeWasShownPreference: IPreference<Map<String, Boolean>>,
        @VirtualClassesIsSubscriptionEligable isSubscriptionEligablePreference: IPreference<Map<String, Boolean>>,
        feature: IVirtualClassesFeature,
        analyticsTracker: AnalyticsTracker,
        @ContentProvider contentProvider: String
    ) = VirtualClassesLandingPresenter(
        navigation,
        landingAdapter,
        landingAdapter.recentAdapter,
        landingAdapter.featuredAdapter,
        landingAdapter.programsAdapter,
        useCase,
        errorView,
        welcomeWasShownPreference,
        isSubscriptionEligablePreference,
        feature,
        analyticsTracker,
        contentProvider
    )

    @Module
    interface Declarations {
        // Navigation calls resolve to the fragment being injected, because it is the instance this
        // subcomponent was created for.
        @Binds
        fun bindNavigation(instance: VirtualClassesLandingFragment): IVirtualClassesLandingNavigation

        // Callers ask for the interface, so changing the implementation needs only this line
        // changed.
        @Binds
        fun bindUseCase(instance: VirtualClassesLandingUseCase): IVirtualClassesLandingUsecase

        // These two binds point at the presenter provided above rather than making a new one, so
        // they share its scope.
        @Binds
        fun bindVideoListener(instance: VirtualClassesLandingPresenter): IVirtualClassesListItemActionListener

        @Binds
        fun bindProgramListener(instance: VirtualClassesLandingPresenter): IVirtualClassesProgramBriefActionListener
    }
}
