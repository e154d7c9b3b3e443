/*
 * Supplies a SwipeDragItemHelperCallback for the weekly history list through the module's
 * provideWeeklySwipeDragItemHelperCallback. Apart from the module method it calls, it has the same
 * shape as the monthly factory. The factory stores the module and providers for a Context, the
 * swipe-drag Arguments and the concrete adapter, then resolves all three on each get(). The static
 * create() builds the factory. The static provide method lets a caller obtain the callback from
 * already resolved values, still under the same null check.
 */
package com.tortevo.mobile.advanced_workouts.history.list;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter;
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryListModule_ProvideWeeklySwipeDragItemHelperCallbackFactory implements Factory<SwipeDragItemHelperCallback> {
  private final AdvancedWorkoutsHistoryListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SwipeDragItemHelperCallback.Arguments> argumentsProvider;

  /**
   * The concrete AdvancedWorkoutsHistoryListAdapter type, not the
   * IAdvancedWorkoutsHistoryListAdapter interface that the view factory receives.
   */
  private final Provider<AdvancedWorkoutsHistoryListAdapter> adapterProvider;

  public AdvancedWorkoutsHistoryListModule_ProvideWeeklySwipeDragItemHelperCallbackFactory(
      AdvancedWorkoutsHistoryListModule module, Provider<Context> contextProvider,
      Provider<SwipeDragItemHelperCallback.Arguments> argumentsProvider,
      Provider<AdvancedWorkoutsHistoryListAdapter> adapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.argumentsProvider = argumentsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SwipeDragItemHelperCallback get() {
    // All three providers are resolved anew in argument order, so the module method runs once per
    // get().
    return provideWeeklySwipeDragItemHelperCallback(module, contextProvider.get(), argumentsProvider.get(), adapterProvider.get());
  }

  public static AdvancedWorkoutsHistoryListModule_ProvideWeeklySwipeDragItemHelperCallbackFactory create(AdvancedWorkoutsHistoryListModule module, Provider<Context> contextProvider, Provider<SwipeDragItemHelperCallback.Arguments> argumentsProvider, Provider<AdvancedWorkoutsHistoryListAdapter> adapterProvider) {
    return new AdvancedWorkoutsHistoryListModule_ProvideWeeklySwipeDragItemHelperCallbackFactory(module, contextProvider, argumentsProvider, adapterProvider);
  }

  public static SwipeDragItemHelperCallback provideWeeklySwipeDragItemHelperCallback(AdvancedWorkoutsHistoryListModule instance, Context context, SwipeDragItemHelperCallback.Arguments arguments, AdvancedWorkoutsHistoryListAdapter adapter) {
    // Throws NullPointerException with this message if the module's weekly method yields null.
    return Preconditions.checkNotNull(instance.provideWeeklySwipeDragItemHelperCallback(context, arguments, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
