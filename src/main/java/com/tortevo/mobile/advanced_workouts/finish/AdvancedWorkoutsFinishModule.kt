/*
 * Builds the finish screen's graph. The presenter's arguments are read from the activity's intent,
 * with a default for each missing extra. The view, its data adapter and the presenter are screen
 * scoped. The use cases and the template interactor come from the included
 * AdvancedWorkoutsUseCasesModule.
 */
package com.tortevo.mobile.advanced_workouts.finish

import android.content.Context
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenterArguments
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutsFinishUseCase
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.ActivityLevelsOnboardingWasShown
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

/** The finish screen's graph: the tracked workout from the intent, the view, its data adapter and the presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class AdvancedWorkoutsFinishModule : BaseActivityFeatureModule<AdvancedWorkoutsFinishActivity>() {

    /**
     * Unscoped, so each injection reads the intent again. All four values come from extras set by
     * AdvancedWorkoutsFinishActivity.createIntent.
     */
    @Provides
    fun provideArguments(activity: AdvancedWorkoutsFinishActivity): AdvancedWorkoutsFinishPresenterArguments {
        val intent = activity.intent
        // Missing extras fall back as follows: exercises to an empty list, time to now, template
        // code to null, quick to false. An intent with only exercises thus gives the current time,
        // no template and a non-quick workout.
        return AdvancedWorkoutsFinishPresenterArguments(
            intent.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsFinishActivity.EXTRA_EXERCISES).orEmpty(),
            intent.getLongExtra(AdvancedWorkoutsFinishActivity.EXTRA_TIME, System.currentTimeMillis()),
            intent.getStringExtra(AdvancedWorkoutsFinishActivity.EXTRA_TEMPLATE_CODE),
            intent.getBooleanExtra(AdvancedWorkoutsFinishActivity.EXTRA_QUICK, false)
        )
    }

    /**
     * Screen scoped, so the data adapter below is always given this same view instance.
     */
    @Provides
    @ScreenScope
    fun provideView(toaster: IToaster, dateTimeUseCase: IDateTimeUseCase) = AdvancedWorkoutsFinishView(toaster, dateTimeUseCase)

    /**
     * The context gives the data adapter the device's date and time formats.
     */
    @Provides
    @ScreenScope
    fun provideDataAdapter(view: AdvancedWorkoutsFinishView, context: Context): IAdvancedWorkoutsFinishDataAdapter =
        AdvancedWorkoutsFinishDataAdapter(view, context)

    /**
     * Arguments are positional, so this order must match the presenter's constructor. The template
     * interactor is the TemplateInteractor bound in AdvancedWorkoutsUseCasesModule, which chooses
     * online or offline on each call.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        arguments: AdvancedWorkoutsFinishPresenterArguments, activity: AdvancedWorkoutsFinishActivity,
        dataAdapter: IAdvancedWorkoutsFinishDataAdapter, useCase: IAdvancedWorkoutsFinishUseCase,
        progressView: Progressing, errorView: NetworkingErrorView, systemUtils: ISystemUtils, tracker: AnalyticsTracker,
        userInteractionUseCase: IAdvancedWorkoutsUserInteractionUseCase,
        submitOfflineUseCase: IAdvancedWorkoutSubmitOfflineUseCase, templateInteractor: ITemplateInteractor,
        adoptionReportingUseCase: IAdoptionReportingUseCase, featuresRepository: IFeaturesRepository,
        @ActivityLevelsOnboardingWasShown onboardingWasShown: IPreference<Boolean>
    ) = AdvancedWorkoutsFinishPresenter(
        arguments, activity, dataAdapter, useCase, progressView, errorView, systemUtils, tracker, userInteractionUseCase,
        submitOfflineUseCase, templateInteractor, adoptionReportingUseCase, featuresRepository, onboardingWasShown
    )
}
