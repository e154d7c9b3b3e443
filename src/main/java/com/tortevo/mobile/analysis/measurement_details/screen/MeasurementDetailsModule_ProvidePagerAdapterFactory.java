/*
 * Exposes ChartsPagerAdapter under its interface IChartsPagerAdapter by passing a
 * provider-supplied adapter through MeasurementDetailsModule.providePagerAdapter. The concrete
 * adapter is resolved anew on each get, while the module stays the one given at construction, and
 * whatever non-null object the module returns is what consumers receive.
 */
package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter;
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementDetailsModule_ProvidePagerAdapterFactory implements Factory<IChartsPagerAdapter> {
  private final MeasurementDetailsModule module;

  private final Provider<ChartsPagerAdapter> adapterProvider;

  public MeasurementDetailsModule_ProvidePagerAdapterFactory(MeasurementDetailsModule module,
      Provider<ChartsPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IChartsPagerAdapter get() {
    return providePagerAdapter(module, adapterProvider.get());
  }

  public static MeasurementDetailsModule_ProvidePagerAdapterFactory create(
      MeasurementDetailsModule module, Provider<ChartsPagerAdapter> adapterProvider) {
    return new MeasurementDetailsModule_ProvidePagerAdapterFactory(module, adapterProvider);
  }

  public static IChartsPagerAdapter providePagerAdapter(MeasurementDetailsModule instance,
      ChartsPagerAdapter adapter) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers of get never see a null pager adapter.
    return Preconditions.checkNotNull(instance.providePagerAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
