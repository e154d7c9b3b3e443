/*
 * Produces IMeasurementHistoryListAdapter values. A MeasurementHistoryListAdapter taken from
 * adapterProvider is handed to the module's provideListAdapter, and the result is null-checked
 * before it is returned.
 */
package com.tortevo.mobile.analysis.measurement_history;

import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryListAdapter;
import com.tortevo.mobile.analysis.measurement_history.adapter.MeasurementHistoryListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHistoryModule_ProvideListAdapterFactory
    implements Factory<IMeasurementHistoryListAdapter> {
  private final MeasurementHistoryModule module;

  private final Provider<MeasurementHistoryListAdapter> adapterProvider;

  public MeasurementHistoryModule_ProvideListAdapterFactory(
      MeasurementHistoryModule module, Provider<MeasurementHistoryListAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  /**
   * No result is stored, so two calls mean two provider lookups and two module calls.
   */
  @Override
  public IMeasurementHistoryListAdapter get() {
    return provideListAdapter(module, adapterProvider.get());
  }

  /**
   * Static shortcut that only calls the constructor with the same two arguments.
   */
  public static MeasurementHistoryModule_ProvideListAdapterFactory create(
      MeasurementHistoryModule module, Provider<MeasurementHistoryListAdapter> adapterProvider) {
    return new MeasurementHistoryModule_ProvideListAdapterFactory(module, adapterProvider);
  }

  /**
   * Can be called without a factory instance. A null from the module raises a NullPointerException
   * with the given message rather than reaching the caller.
   */
  public static IMeasurementHistoryListAdapter provideListAdapter(
      MeasurementHistoryModule instance, MeasurementHistoryListAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideListAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
