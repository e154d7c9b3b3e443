/*
 * Builds an AdvancedWorkoutsHistoryListView from five providers: a weekly and a monthly list
 * adapter, a toaster, and a weekly and a monthly swipe-drag callback. get() resolves every
 * provider and hands the values to newInstance, which calls the view's constructor directly.
 * Because a constructor cannot return null, no null check is applied, unlike in the module-backed
 * factories.
 */
package com.tortevo.mobile.advanced_workouts.history.list.view;

import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsHistoryListView_Factory implements Factory<AdvancedWorkoutsHistoryListView> {
  /**
   * Has the same type as monthlyAdapterProvider, so the two are told apart only by position.
   * Swapping them in the constructor or in create() would still compile but wire the lists the
   * wrong way round.
   */
  private final Provider<IAdvancedWorkoutsHistoryListAdapter> weeklyAdapterProvider;

  private final Provider<IAdvancedWorkoutsHistoryListAdapter> monthlyAdapterProvider;

  private final Provider<IToaster> toasterProvider;

  /**
   * The same positional rule applies here: the weekly and monthly callbacks have identical types.
   */
  private final Provider<SwipeDragItemHelperCallback> weeklySwipeDragItemHelperCallbackProvider;

  private final Provider<SwipeDragItemHelperCallback> monthlySwipeDragItemHelperCallbackProvider;

  public AdvancedWorkoutsHistoryListView_Factory(
      Provider<IAdvancedWorkoutsHistoryListAdapter> weeklyAdapterProvider,
      Provider<IAdvancedWorkoutsHistoryListAdapter> monthlyAdapterProvider,
      Provider<IToaster> toasterProvider,
      Provider<SwipeDragItemHelperCallback> weeklySwipeDragItemHelperCallbackProvider,
      Provider<SwipeDragItemHelperCallback> monthlySwipeDragItemHelperCallbackProvider) {
    this.weeklyAdapterProvider = weeklyAdapterProvider;
    this.monthlyAdapterProvider = monthlyAdapterProvider;
    this.toasterProvider = toasterProvider;
    this.weeklySwipeDragItemHelperCallbackProvider = weeklySwipeDragItemHelperCallbackProvider;
    this.monthlySwipeDragItemHelperCallbackProvider = monthlySwipeDragItemHelperCallbackProvider;
  }

  @Override
  public AdvancedWorkoutsHistoryListView get() {
    // Providers are read in constructor order and not cached, so each get() builds a separate view
    // from whatever each provider returns at that moment.
    return newInstance(weeklyAdapterProvider.get(), monthlyAdapterProvider.get(), toasterProvider.get(), weeklySwipeDragItemHelperCallbackProvider.get(), monthlySwipeDragItemHelperCallbackProvider.get());
  }

  public static AdvancedWorkoutsHistoryListView_Factory create(
      Provider<IAdvancedWorkoutsHistoryListAdapter> weeklyAdapterProvider,
      Provider<IAdvancedWorkoutsHistoryListAdapter> monthlyAdapterProvider,
      Provider<IToaster> toasterProvider,
      Provider<SwipeDragItemHelperCallback> weeklySwipeDragItemHelperCallbackProvider,
      Provider<SwipeDragItemHelperCallback> monthlySwipeDragItemHelperCallbackProvider) {
    return new AdvancedWorkoutsHistoryListView_Factory(weeklyAdapterProvider, monthlyAdapterProvider, toasterProvider, weeklySwipeDragItemHelperCallbackProvider, monthlySwipeDragItemHelperCallbackProvider);
  }

  public static AdvancedWorkoutsHistoryListView newInstance(
      IAdvancedWorkoutsHistoryListAdapter weeklyAdapter,
      IAdvancedWorkoutsHistoryListAdapter monthlyAdapter, IToaster toaster,
      SwipeDragItemHelperCallback weeklySwipeDragItemHelperCallback,
      SwipeDragItemHelperCallback monthlySwipeDragItemHelperCallback) {
    // Argument order must match the view constructor exactly, since the adapter pair and the
    // callback pair are each interchangeable by type.
    return new AdvancedWorkoutsHistoryListView(weeklyAdapter, monthlyAdapter, toaster, weeklySwipeDragItemHelperCallback, monthlySwipeDragItemHelperCallback);
  }
}
