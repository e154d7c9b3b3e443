/*
 * Wires the overview fragment's screen for Dagger. The fragment itself serves as its navigation
 * and the presenter as its action listener. Each request for ILayoutToJpegUseCase gets a new
 * LayoutToJpegUseCase built on ISystemUtils, because that provider has no scope annotation.
 */
package com.tortevo.mobile.analysis.overview

import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation
import com.tortevo.mobile.analysis.overview.presenter.AnalysisOverviewPresenter
import com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.utils.ILayoutToJpegUseCase
import com.tortevo.mobile.utils.LayoutToJpegUseCase
import dagger.Module
import dagger.Provides

@Module
class AnalysisOverviewModule : BaseFragmentFeatureModule<AnalysisOverviewFragment>() {

    @Provides
    fun provideNavigation(fragment: AnalysisOverviewFragment): IAnalysisOverviewNavigation = fragment

    /**
     * Any class that asks for the listener interface gets the presenter instance Dagger supplies.
     */
    @Provides
    fun provideActionListener(presenter: AnalysisOverviewPresenter): IAnalysisOverviewActionListener = presenter

    // as ActivityLevelsModule makes it
    @Provides
    fun provideLayoutToJpegUseCase(systemUtils: ISystemUtils): ILayoutToJpegUseCase = LayoutToJpegUseCase(systemUtils)
}
