/*
 * Exposes the reports-list presenter under the ICheckInReportsListActionListener interface by
 * passing it to the module's provideActionListener. The factory stores the module and a presenter
 * provider; get() resolves the presenter and hands both to the static provideActionListener, whose
 * result must be non-null.
 */
package com.tortevo.mobile.checkin_history.report.list;

import com.tortevo.mobile.checkin_history.report.list.presenter.CheckInReportsListPresenter;
import com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInReportsListModule_ProvideActionListenerFactory implements Factory<ICheckInReportsListActionListener> {
  private final CheckInReportsListModule module;

  private final Provider<CheckInReportsListPresenter> presenterProvider;

  public CheckInReportsListModule_ProvideActionListenerFactory(CheckInReportsListModule module,
      Provider<CheckInReportsListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICheckInReportsListActionListener get() {
    // The presenter is fetched on each call, so whether listeners share one presenter depends on
    // how that provider is scoped.
    return provideActionListener(module, presenterProvider.get());
  }

  public static CheckInReportsListModule_ProvideActionListenerFactory create(
      CheckInReportsListModule module,
      Provider<CheckInReportsListPresenter> presenterProvider) {
    return new CheckInReportsListModule_ProvideActionListenerFactory(module, presenterProvider);
  }

  public static ICheckInReportsListActionListener provideActionListener(
      CheckInReportsListModule instance, CheckInReportsListPresenter presenter) {
    // A null listener from the module fails here with this message instead of reaching the list
    // screen.
    return Preconditions.checkNotNull(instance.provideActionListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
