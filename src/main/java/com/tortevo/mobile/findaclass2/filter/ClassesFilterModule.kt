/*
 * Builds the filter screen's dependencies from the filter activity. The presenter's arguments come
 * from the activity's intent, and the navigation is the activity itself. The interfaces the screen
 * asks for are bound to their concrete adapters, use case, error view and presenter. The locations
 * picker is wrapped as a use case that starts the locations screen and turns its result into a
 * list of club ids.
 */
package com.tortevo.mobile.findaclass2.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterVMAdapter
import com.tortevo.mobile.findaclass2.filter.adapter.ClassesFilterListVMAdapter
import com.tortevo.mobile.findaclass2.filter.adapter.IClassesFilterListAdapter
import com.tortevo.mobile.findaclass2.filter.listeners.ClassesSectionActionListener
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation
import com.tortevo.mobile.findaclass2.filter.presenters.ClassesFilterPresenter
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.locations.FindClassFilterArgs
import com.tortevo.mobile.locations.LocationsActivity
import dagger.Module
import dagger.Provides

/** The classes filter's graph: its arguments from the intent, its adapters, the classes and the clubs to pick. */
@Module
class ClassesFilterModule : BaseActivityFeatureModule<ClassesFilterActivity>() {

    /**
     * Reads args once. With no extra in the intent, the activity's getter gives zero start and end
     * times and no allowed options, and these reach the presenter as they are.
     */
    @Provides
    fun provideArguments(activity: ClassesFilterActivity): ClassesFilterPresenter.Arguments =
        activity.args.let { ClassesFilterPresenter.Arguments(it.startFilterTime, it.endFilterTime, it.allowedOptions) }

    /**
     * Calling goBack on this binding finishes the activity.
     */
    @Provides
    fun provideNavigation(activity: ClassesFilterActivity): IClassesFilterNavigation = activity

    @Provides
    fun provideListAdapter(adapter: ClassesFilterListVMAdapter): IClassesFilterListAdapter = adapter

    @Provides
    fun provideDataAdapter(adapter: ClassFilterVMAdapter): IDataAdapter<ClassFilterVMAdapter.ClassFilterModel> = adapter

    @Provides
    fun provideUseCase(useCase: FindAClass2ListUseCase): IFindAClass2ListUseCase = useCase

    @Provides
    fun provideErrorView(errorView: NetworkingErrorView): IErrorView = errorView

    /**
     * Both listener interfaces resolve to the presenter. Taps on the classes section's header and
     * label reach it through the default methods of IClassesFilterActionsListener.
     */
    @Provides
    fun provideActionsListener(presenter: ClassesFilterPresenter): IClassesFilterActionsListener = presenter

    @Provides
    fun provideSectionActionListener(presenter: ClassesFilterPresenter): ClassesSectionActionListener = presenter

    /** The clubs picked on the locations screen (their ids), for the custom location filter. */
    @Provides
    fun provideSelectLocationsUseCase(shadowActivityResult: ShadowActivityResult, context: Context):
            ActivityResultUseCase<FindClassFilterArgs, List<String>> =
        object : ActivityResultUseCase<FindClassFilterArgs, List<String>>("classesFilterSelectLocations", shadowActivityResult) {
            override fun convertModelToIntent(model: FindClassFilterArgs): Intent = LocationsActivity.createIntentForFilter(context, model)

            // A cancelled or failed pick comes back as an empty list, and so does an OK result
            // with no data or no ids, so callers can't tell these cases apart.
            override fun convertResult(result: ShadowActivityResult.ActivityResult): List<String> =
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getStringArrayListExtra(LocationsActivity.RESULT_SELECTED_IDS).orEmpty()
                } else emptyList()
        }
}
