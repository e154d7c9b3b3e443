/*
 * Creates a CheckInReportView from a single IToaster, resolving toasterProvider afresh on every
 * get() call and building a new view each time through newInstance.
 */
package com.tortevo.mobile.checkin_history.report.create.view;

import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInReportView_Factory implements Factory<CheckInReportView> {
  private final Provider<IToaster> toasterProvider;

  public CheckInReportView_Factory(Provider<IToaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  @Override
  public CheckInReportView get() {
    return newInstance(toasterProvider.get());
  }

  public static CheckInReportView_Factory create(Provider<IToaster> toasterProvider) {
    return new CheckInReportView_Factory(toasterProvider);
  }

  public static CheckInReportView newInstance(IToaster toaster) {
    // No null check here, so a null toaster reaches the view unchanged.
    return new CheckInReportView(toaster);
  }
}
