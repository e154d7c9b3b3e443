/*
 * Builds CheckInReportsListAdapter instances from a Context and a source of action listeners. The
 * Context is resolved on each get(), but the listener is passed on as a Provider, so the adapter
 * decides when, or whether, to obtain it.
 */
package com.tortevo.mobile.checkin_history.report.list.adapter;

import android.content.Context;

import com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInReportsListAdapter_Factory implements Factory<CheckInReportsListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ICheckInReportsListActionListener> actionsListenerProvider;

  public CheckInReportsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<ICheckInReportsListActionListener> actionsListenerProvider) {
    this.contextProvider = contextProvider;
    this.actionsListenerProvider = actionsListenerProvider;
  }

  @Override
  public CheckInReportsListAdapter get() {
    // The listener provider itself is forwarded rather than its value. Constructing the adapter
    // therefore needs no listener instance, and the lookup waits until the adapter calls get() on
    // it.
    return newInstance(contextProvider.get(), actionsListenerProvider);
  }

  public static CheckInReportsListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ICheckInReportsListActionListener> actionsListenerProvider) {
    return new CheckInReportsListAdapter_Factory(contextProvider, actionsListenerProvider);
  }

  public static CheckInReportsListAdapter newInstance(Context context,
      Provider<ICheckInReportsListActionListener> actionsListenerProvider) {
    return new CheckInReportsListAdapter(context, actionsListenerProvider);
  }
}
