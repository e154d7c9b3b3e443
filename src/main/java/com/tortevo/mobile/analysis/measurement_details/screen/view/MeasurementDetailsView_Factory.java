/*
 * Produces a MeasurementDetailsView for Dagger and needs only a ChartsPagerAdapter. get() resolves
 * that one provider, and newInstance calls the view's constructor.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.view;

import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementDetailsView_Factory implements Factory<MeasurementDetailsView> {
  /**
   * Requests the concrete ChartsPagerAdapter, while the presenter factory requests
   * IChartsPagerAdapter, so the two may be satisfied by different bindings.
   */
  private final Provider<ChartsPagerAdapter> pagerAdapterProvider;

  public MeasurementDetailsView_Factory(Provider<ChartsPagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public MeasurementDetailsView get() {
    return newInstance(pagerAdapterProvider.get());
  }

  public static MeasurementDetailsView_Factory create(
      Provider<ChartsPagerAdapter> pagerAdapterProvider) {
    return new MeasurementDetailsView_Factory(pagerAdapterProvider);
  }

  public static MeasurementDetailsView newInstance(ChartsPagerAdapter pagerAdapter) {
    return new MeasurementDetailsView(pagerAdapter);
  }
}
