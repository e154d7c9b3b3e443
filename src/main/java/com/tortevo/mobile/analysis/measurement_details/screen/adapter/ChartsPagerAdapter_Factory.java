/*
 * Builds a ChartsPagerAdapter for Dagger from an activity and the measurement data. get() pulls
 * one value from each stored provider and passes both to newInstance, the only place the adapter's
 * constructor is called. create() is the static entry point that wires the two providers in.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter;

import androidx.fragment.app.FragmentActivity;

import com.tortevo.mobile.analysis.model.MeasurementData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsPagerAdapter_Factory implements Factory<ChartsPagerAdapter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MeasurementData> measurementDataProvider;

  public ChartsPagerAdapter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MeasurementData> measurementDataProvider) {
    this.activityProvider = activityProvider;
    this.measurementDataProvider = measurementDataProvider;
  }

  @Override
  public ChartsPagerAdapter get() {
    // Both providers are asked again on every call, so whether the adapter shares its activity or
    // data instance with other objects depends on how those bindings are scoped.
    return newInstance(activityProvider.get(), measurementDataProvider.get());
  }

  public static ChartsPagerAdapter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<MeasurementData> measurementDataProvider) {
    return new ChartsPagerAdapter_Factory(activityProvider, measurementDataProvider);
  }

  public static ChartsPagerAdapter newInstance(FragmentActivity activity,
      MeasurementData measurementData) {
    return new ChartsPagerAdapter(activity, measurementData);
  }
}
