/*
 * Provides the exercise list adapter, one per screen subcomponent. It builds a new attribute
 * converter for the adapter and hands it a Provider of the actions listener.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/** The exercise list that the track and create-template screens share. */
@Module
class AdvancedWorkoutsTrackListModule {

    /**
     * The Provider defers creating the listener until the adapter calls get(). That lets a
     * listener which itself depends on the adapter be built without a dependency cycle.
     */
    @Provides
    @ScreenScope
    fun provideListAdapter(
        context: Context, metrics: UserProfileMetrics, detailArguments: ExerciseDetailArguments,
        attributesUseCase: AttributesUseCase, listener: Provider<IAdvancedWorkoutsTrackActionsListener>
    ) = AdvancedWorkoutsTrackListAdapter(context, ExerciseListUIAttributesConverter(), metrics, detailArguments,
        attributesUseCase, listener)
}
