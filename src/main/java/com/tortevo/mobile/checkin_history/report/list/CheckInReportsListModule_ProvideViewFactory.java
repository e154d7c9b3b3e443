/*
 * Supplies an ICheckInReportsListView by passing a CheckInReportsListView from its provider
 * through CheckInReportsListModule.provideView. Each get() asks the provider again, so whether the
 * view is shared depends on how that provider is scoped.
 */
package com.tortevo.mobile.checkin_history.report.list;

import com.tortevo.mobile.checkin_history.report.list.view.CheckInReportsListView;
import com.tortevo.mobile.checkin_history.report.list.view.ICheckInReportsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInReportsListModule_ProvideViewFactory implements Factory<ICheckInReportsListView> {
  private final CheckInReportsListModule module;

  private final Provider<CheckInReportsListView> viewProvider;

  public CheckInReportsListModule_ProvideViewFactory(CheckInReportsListModule module,
      Provider<CheckInReportsListView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ICheckInReportsListView get() {
    return provideView(module, viewProvider.get());
  }

  public static CheckInReportsListModule_ProvideViewFactory create(CheckInReportsListModule module,
      Provider<CheckInReportsListView> viewProvider) {
    return new CheckInReportsListModule_ProvideViewFactory(module, viewProvider);
  }

  public static ICheckInReportsListView provideView(CheckInReportsListModule instance,
      CheckInReportsListView view) {
    // A null from the module's provideView fails here with a NullPointerException carrying this
    // message, instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
