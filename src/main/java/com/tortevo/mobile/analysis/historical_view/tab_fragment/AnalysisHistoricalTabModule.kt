/*
 * Dagger module for the historical tab fragment that hands out the tab's bundled arguments and
 * binds each interface the tab's classes ask for to its concrete class. The presenter is exposed
 * under two interfaces and the fragment itself under the navigation interface, so these callers
 * all reach the same classes. The class and every provider method are open, so a subclass can
 * override any single binding while keeping the rest.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment

import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment.Companion.EXTRA_CONTAINER_ARGUMENTS
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalDetailsAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.IAnalysisHistoricalDetailsAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.IAnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisHistoricalDetailsActionListener
import com.tortevo.mobile.analysis.historical_view.tab_fragment.navigation.IAnalysisHistoricalTabNavigation
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.AnalysisHistoricalTabPresenter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.AnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.IAnalysisHistoricalTabView
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.usecase.LayersUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

@Module
internal open class AnalysisHistoricalTabModule :
    BaseFragmentFeatureModule<AnalysisHistoricalTabFragment>() {

    /* Throws if the fragment was created without its container arguments */
    @Provides
    open fun provideExtraItem(fragment: AnalysisHistoricalTabFragment): AnalysisTabFragmentArgs =
        fragment.arguments!!.getParcelable(EXTRA_CONTAINER_ARGUMENTS)!!

    /**
     * Requests for IAnalysisHistoricalDetailsAdapter get AnalysisHistoricalDetailsAdapter, which
     * Dagger builds through its own injectable constructor.
     */
    @Provides
    open fun provideAdapter(adapter: AnalysisHistoricalDetailsAdapter): IAnalysisHistoricalDetailsAdapter = adapter

    /**
     * AnalysisHistoricalTabPresenter also serves as IAnalysisHistoricalTabActionsListener below,
     * so detail actions and tab actions both end up in the same presenter class.
     */
    @Provides
    open fun provideAnalysisHistoricalDetailsActionListener(presenter: AnalysisHistoricalTabPresenter): IAnalysisHistoricalDetailsActionListener = presenter

    @Provides
    open fun provideConvertAdapter(adapter: AnalysisHistoricalTabConvertAdapter): IAnalysisHistoricalTabConvertAdapter = adapter

    @Provides
    open fun provideLayersUseCase(useCase: LayersUseCase): ILayersUseCase = useCase

    /**
     * Whatever injects IAnalysisHistoricalTabNavigation calls straight into the fragment; for
     * example, goToAgeGraph starts AnalysisDetailsActivity.
     */
    @Provides
    open fun provideNavigation(fragment: AnalysisHistoricalTabFragment): IAnalysisHistoricalTabNavigation = fragment

    @Provides
    open fun providePresenter(presenter: AnalysisHistoricalTabPresenter): IAnalysisHistoricalTabActionsListener = presenter

    @Provides
    open fun provideUseCase(useCase: AnalysisHistoricalTabUseCase): IAnalysisHistoricalTabUseCase = useCase

    /**
     * Binds the view interface to AnalysisHistoricalTabView, the same concrete view type that
     * BaseFragment2 is given as a type argument in the fragment.
     */
    @Provides
    open fun provideView(view: AnalysisHistoricalTabView): IAnalysisHistoricalTabView = view
}
