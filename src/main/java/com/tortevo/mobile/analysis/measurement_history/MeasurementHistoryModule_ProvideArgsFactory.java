/*
 * Supplies MeasurementHistoryArgs by asking MeasurementHistoryModule to build them from the
 * current activity, and turns a null result into an error.
 */
package com.tortevo.mobile.analysis.measurement_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHistoryModule_ProvideArgsFactory
    implements Factory<MeasurementHistoryArgs> {
  private final MeasurementHistoryModule module;

  private final Provider<MeasurementHistoryActivity> activityProvider;

  public MeasurementHistoryModule_ProvideArgsFactory(
      MeasurementHistoryModule module, Provider<MeasurementHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached: each call fetches the activity again and reruns the module method.
   */
  @Override
  public MeasurementHistoryArgs get() {
    return provideArgs(module, activityProvider.get());
  }

  public static MeasurementHistoryModule_ProvideArgsFactory create(
      MeasurementHistoryModule module, Provider<MeasurementHistoryActivity> activityProvider) {
    return new MeasurementHistoryModule_ProvideArgsFactory(module, activityProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message shown
   * instead of letting null into the graph.
   */
  public static MeasurementHistoryArgs provideArgs(
      MeasurementHistoryModule instance, MeasurementHistoryActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
