/*
 * Builds CheckInReportsListView from a concrete CheckInReportsListAdapter and a
 * SwipeDragItemHelperCallback. Both are resolved on each get() and handed to newInstance, which
 * calls the view constructor.
 */
package com.tortevo.mobile.checkin_history.report.list.view;

import com.tortevo.mobile.checkin_history.report.list.adapter.CheckInReportsListAdapter;
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInReportsListView_Factory implements Factory<CheckInReportsListView> {
  /**
   * Asks for the concrete adapter class, not ICheckInReportsListAdapter, so it is satisfied by a
   * binding for CheckInReportsListAdapter itself, such as CheckInReportsListAdapter_Factory,
   * rather than one for the interface.
   */
  private final Provider<CheckInReportsListAdapter> listAdapterProvider;

  private final Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider;

  public CheckInReportsListView_Factory(Provider<CheckInReportsListAdapter> listAdapterProvider,
      Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider) {
    this.listAdapterProvider = listAdapterProvider;
    this.swipeDragItemHelperCallbackProvider = swipeDragItemHelperCallbackProvider;
  }

  @Override
  public CheckInReportsListView get() {
    // If both providers are unscoped, every view built here gets its own adapter and swipe
    // callback pair.
    return newInstance(listAdapterProvider.get(), swipeDragItemHelperCallbackProvider.get());
  }

  public static CheckInReportsListView_Factory create(
      Provider<CheckInReportsListAdapter> listAdapterProvider,
      Provider<SwipeDragItemHelperCallback> swipeDragItemHelperCallbackProvider) {
    return new CheckInReportsListView_Factory(listAdapterProvider, swipeDragItemHelperCallbackProvider);
  }

  public static CheckInReportsListView newInstance(CheckInReportsListAdapter listAdapter,
      SwipeDragItemHelperCallback swipeDragItemHelperCallback) {
    return new CheckInReportsListView(listAdapter, swipeDragItemHelperCallback);
  }
}
