/*
 * Exposes MeasurementDetailsUseCase under its interface IMeasurementDetailsUseCase by passing a
 * provider-supplied instance through MeasurementDetailsModule.provideScreenUseCase. The use case
 * is resolved on every get, so whether callers share one instance depends on the provider, not on
 * this class.
 */
package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase;
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.MeasurementDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementDetailsModule_ProvideScreenUseCaseFactory implements Factory<IMeasurementDetailsUseCase> {
  private final MeasurementDetailsModule module;

  private final Provider<MeasurementDetailsUseCase> useCaseProvider;

  public MeasurementDetailsModule_ProvideScreenUseCaseFactory(MeasurementDetailsModule module,
      Provider<MeasurementDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IMeasurementDetailsUseCase get() {
    return provideScreenUseCase(module, useCaseProvider.get());
  }

  public static MeasurementDetailsModule_ProvideScreenUseCaseFactory create(
      MeasurementDetailsModule module,
      Provider<MeasurementDetailsUseCase> useCaseProvider) {
    return new MeasurementDetailsModule_ProvideScreenUseCaseFactory(module, useCaseProvider);
  }

  public static IMeasurementDetailsUseCase provideScreenUseCase(MeasurementDetailsModule instance,
      MeasurementDetailsUseCase useCase) {
    // checkNotNull raises NullPointerException with this message if the module returns null, so
    // consumers of the interface always receive an object or an exception, never null.
    return Preconditions.checkNotNull(instance.provideScreenUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
