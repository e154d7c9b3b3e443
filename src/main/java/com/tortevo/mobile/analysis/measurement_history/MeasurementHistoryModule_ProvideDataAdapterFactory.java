/*
 * Binds IMeasurementHistoryDataAdapter by passing a MeasurementHistoryDataAdapter from its
 * provider to the module's provideDataAdapter. It returns what comes back, which must not be null.
 */
package com.tortevo.mobile.analysis.measurement_history;

import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryDataAdapter;
import com.tortevo.mobile.analysis.measurement_history.adapter.MeasurementHistoryDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHistoryModule_ProvideDataAdapterFactory
    implements Factory<IMeasurementHistoryDataAdapter> {
  private final MeasurementHistoryModule module;

  /**
   * Supplies the concrete adapter, and the module decides what is exposed under the interface
   * type.
   */
  private final Provider<MeasurementHistoryDataAdapter> adapterProvider;

  public MeasurementHistoryModule_ProvideDataAdapterFactory(
      MeasurementHistoryModule module, Provider<MeasurementHistoryDataAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Every call fetches a new value from adapterProvider and calls the module again, so any reuse
   * comes from how that provider is scoped.
   */
  @Override
  public IMeasurementHistoryDataAdapter get() {
    return provideDataAdapter(module, adapterProvider.get());
  }

  public static MeasurementHistoryModule_ProvideDataAdapterFactory create(
      MeasurementHistoryModule module, Provider<MeasurementHistoryDataAdapter> adapterProvider) {
    return new MeasurementHistoryModule_ProvideDataAdapterFactory(module, adapterProvider);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException with the given message.
   */
  public static IMeasurementHistoryDataAdapter provideDataAdapter(
      MeasurementHistoryModule instance, MeasurementHistoryDataAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideDataAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
