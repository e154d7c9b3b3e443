/*
 * Obtains the screen's MeasurementData from a MeasurementDetailsActivity by calling
 * MeasurementDetailsModule.provideScreenArgs with the activity supplied by activityProvider. The
 * activity must be resolvable whenever get runs, since the arguments are read from it again on
 * each call.
 */
package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.model.MeasurementData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementDetailsModule_ProvideScreenArgsFactory implements Factory<MeasurementData> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsActivity> activityProvider;

  public MeasurementDetailsModule_ProvideScreenArgsFactory(MeasurementDetailsModule module,
      Provider<MeasurementDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MeasurementData get() {
    return provideScreenArgs(module, activityProvider.get());
  }

  public static MeasurementDetailsModule_ProvideScreenArgsFactory create(
      MeasurementDetailsModule module, Provider<MeasurementDetailsActivity> activityProvider) {
    return new MeasurementDetailsModule_ProvideScreenArgsFactory(module, activityProvider);
  }

  public static MeasurementData provideScreenArgs(MeasurementDetailsModule instance,
      MeasurementDetailsActivity activity) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // nothing downstream ever receives null MeasurementData.
    return Preconditions.checkNotNull(instance.provideScreenArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
