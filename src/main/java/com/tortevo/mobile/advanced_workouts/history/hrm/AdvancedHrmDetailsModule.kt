/*
 * Provides the screen-scoped view and adapter; the adapter receives the same view instance that
 * the activity gets injected.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm

import com.tortevo.mobile.advanced_workouts.history.hrm.adapter.AdvancedHrmDetailsAdapter
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides

@Module
class AdvancedHrmDetailsModule {

    @Provides
    @ScreenScope
    fun provideView() = AdvancedHrmDetailsView()

    @Provides
    @ScreenScope
    fun provideAdapter(
        view: AdvancedHrmDetailsView,
        localisationUseCase: ILocalisationUseCase,
        dateTimeUseCase: DateTimeUseCase,
        activity: AdvancedHrmDetailsActivity
    ) = AdvancedHrmDetailsAdapter(view, localisationUseCase, dateTimeUseCase, activity)
}
