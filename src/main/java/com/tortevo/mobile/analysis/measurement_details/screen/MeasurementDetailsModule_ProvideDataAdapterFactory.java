/*
 * Exposes MeasurementDetailsDataAdapter under its interface IMeasurementDetailsDataAdapter by
 * passing a provider-supplied adapter through MeasurementDetailsModule.provideDataAdapter.
 * Consumers ask for the interface, so the module decides which object they finally receive.
 */
package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter;
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.MeasurementDetailsDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementDetailsModule_ProvideDataAdapterFactory implements Factory<IMeasurementDetailsDataAdapter> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsDataAdapter> adapterProvider;

  public MeasurementDetailsModule_ProvideDataAdapterFactory(MeasurementDetailsModule module,
      Provider<MeasurementDetailsDataAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IMeasurementDetailsDataAdapter get() {
    return provideDataAdapter(module, adapterProvider.get());
  }

  public static MeasurementDetailsModule_ProvideDataAdapterFactory create(
      MeasurementDetailsModule module,
      Provider<MeasurementDetailsDataAdapter> adapterProvider) {
    return new MeasurementDetailsModule_ProvideDataAdapterFactory(module, adapterProvider);
  }

  public static IMeasurementDetailsDataAdapter provideDataAdapter(MeasurementDetailsModule instance,
      MeasurementDetailsDataAdapter adapter) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // adapter handed to consumers; any non-null result, even one other than the adapter passed in,
    // is returned as is.
    return Preconditions.checkNotNull(instance.provideDataAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
