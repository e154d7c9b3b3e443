/*
 * Builds the screen-scoped graph for the fitness-machine screen. One FitnessMachineUseCase is
 * shared by the label adapter, the view and the presenter, and the same LabelContainerAdapter goes
 * to both the view and the presenter.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine

import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.FitnessMachineDetailsAdapter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.LabelContainerAdapter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter.FitnessMachinePresenter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase.FitnessMachineUseCase
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.view.FitnessMachineView
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides

@Module
class FitnessMachineDetailsModule {

    @Provides
    @ScreenScope
    fun provideUseCase(
        activity: FitnessMachineDetailsActivity,
        localisationUseCase: ILocalisationUseCase,
        credentials: UserCredentials?,
        dateTimeUseCase: IDateTimeUseCase
    ) = FitnessMachineUseCase(activity, localisationUseCase, credentials, dateTimeUseCase)

    @Provides
    @ScreenScope
    fun provideLabelAdapter(useCase: FitnessMachineUseCase) = LabelContainerAdapter(useCase)

    @Provides
    @ScreenScope
    fun provideView(labelAdapter: LabelContainerAdapter, useCase: FitnessMachineUseCase) = FitnessMachineView(labelAdapter, useCase)

    /**
     * The exercise extra is read with a non-null assertion, so the activity must be started
     * through createIntent; without the extra this throws. FitnessMachineDetailsAdapter is built
     * here rather than provided, and it is given the view, the use case, the credentials, which
     * may be null, and the activity.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        activity: FitnessMachineDetailsActivity,
        view: FitnessMachineView,
        labelAdapter: LabelContainerAdapter,
        useCase: FitnessMachineUseCase,
        credentials: UserCredentials?
    ) = FitnessMachinePresenter(
        activity.intent.getParcelableExtra(FitnessMachineDetailsActivity.EXTRA_EXERCISE)!!,
        FitnessMachineDetailsAdapter(view, useCase, credentials, activity),
        labelAdapter,
        useCase
    )
}
