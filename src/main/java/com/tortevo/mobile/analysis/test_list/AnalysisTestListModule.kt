/*
 * Builds the strength test list screen for Dagger. The adapter is screen-scoped, and
 * provideDataAdapter hands out that same instance as IAnalysisTestListAdapter, which the presenter
 * takes in its constructor. Because the adapter needs the presenter too, it reaches the presenter
 * only through a Provider. The fragment serves as the navigation.
 */
package com.tortevo.mobile.analysis.test_list

import android.content.Context
import com.tortevo.mobile.analysis.di.ShouldShowTrackProgressTooltip
import com.tortevo.mobile.analysis.test_list.adapter.AnalysisTestListAdapter
import com.tortevo.mobile.analysis.test_list.adapter.IAnalysisTestListAdapter
import com.tortevo.mobile.analysis.test_list.navigation.IAnalysisTestListNavigation
import com.tortevo.mobile.analysis.test_list.presenter.AnalysisTestListPresenter
import com.tortevo.mobile.analysis.test_list.presenter.IAnalysisTestListActionsListener
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class AnalysisTestListModule : BaseFragmentFeatureModule<AnalysisTestListFragment>() {

    @Provides
    @ScreenScope
    fun provideAdapter(
        presenter: Provider<AnalysisTestListPresenter>,
        dateTimeUseCase: IDateTimeUseCase,
        localisationUseCase: ILocalisationUseCase,
        measurementsUseCase: IMeasurementsUseCase,
        context: Context,
        @ShouldShowTrackProgressTooltip shouldShowTrackProgressTooltip: IPreference<Boolean>
    ): AnalysisTestListAdapter = AnalysisTestListAdapter(Provider<IAnalysisTestListActionsListener?> { presenter.get() },
        dateTimeUseCase, localisationUseCase, measurementsUseCase, context, shouldShowTrackProgressTooltip)

    @Provides
    fun provideDataAdapter(adapter: AnalysisTestListAdapter): IAnalysisTestListAdapter = adapter

    @Provides
    fun provideNavigation(fragment: AnalysisTestListFragment): IAnalysisTestListNavigation = fragment
}
