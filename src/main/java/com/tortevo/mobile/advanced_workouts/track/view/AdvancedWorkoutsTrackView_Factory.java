/*
 * Builds AdvancedWorkoutsTrackView from a list adapter and a swipe/drag callback, each pulled from
 * its own provider at get time. get resolves the adapter first and the callback second, then
 * passes both to newInstance. newInstance only calls the constructor, so a view can also be built
 * directly from objects that already exist.
 */
package com.tortevo.mobile.advanced_workouts.track.view;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter;
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackView_Factory implements Factory<AdvancedWorkoutsTrackView> {
  /**
   * Read on each get, so every call builds a new view with whatever this provider returns at that
   * moment.
   */
  private final Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider;

  private final Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider;

  public AdvancedWorkoutsTrackView_Factory(
      Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider,
      Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider) {
    this.adapterProvider = adapterProvider;
    this.swipeDragItemHelperCallbackProvider = swipeDragItemHelperCallbackProvider;
  }

  @Override
  public AdvancedWorkoutsTrackView get() {
    return newInstance(adapterProvider.get(), swipeDragItemHelperCallbackProvider.get());
  }

  public static AdvancedWorkoutsTrackView_Factory create(
      Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider,
      Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider) {
    return new AdvancedWorkoutsTrackView_Factory(adapterProvider, swipeDragItemHelperCallbackProvider);
  }

  /**
   * Performs no null checks, unlike the module-backed factories, and hands the arguments to the
   * view constructor as given.
   */
  public static AdvancedWorkoutsTrackView newInstance(AdvancedWorkoutsTrackListAdapter adapter,
      SwipeDragItemHelperCallback swipeDragItemHelperCallback) {
    return new AdvancedWorkoutsTrackView(adapter, swipeDragItemHelperCallback);
  }
}
