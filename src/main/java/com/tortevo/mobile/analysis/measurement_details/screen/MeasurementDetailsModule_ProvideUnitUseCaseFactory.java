/*
 * Exposes AnalysisUnitUseCase under its interface IAnalysisUnitUseCase through
 * MeasurementDetailsModule.provideUnitUseCase. The concrete use case is resolved from
 * useCaseProvider on each get, and the module's non-null result is returned unchanged.
 */
package com.tortevo.mobile.analysis.measurement_details.screen;

import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementDetailsModule_ProvideUnitUseCaseFactory implements Factory<IAnalysisUnitUseCase> {
  private final MeasurementDetailsModule module;

  private final Provider<AnalysisUnitUseCase> useCaseProvider;

  public MeasurementDetailsModule_ProvideUnitUseCaseFactory(MeasurementDetailsModule module,
      Provider<AnalysisUnitUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IAnalysisUnitUseCase get() {
    return provideUnitUseCase(module, useCaseProvider.get());
  }

  public static MeasurementDetailsModule_ProvideUnitUseCaseFactory create(
      MeasurementDetailsModule module,
      Provider<AnalysisUnitUseCase> useCaseProvider) {
    return new MeasurementDetailsModule_ProvideUnitUseCaseFactory(module, useCaseProvider);
  }

  public static IAnalysisUnitUseCase provideUnitUseCase(MeasurementDetailsModule instance,
      AnalysisUnitUseCase useCase) {
    // checkNotNull converts a null from the module into a NullPointerException with this message,
    // so a missing unit use case fails when it is resolved rather than at first use.
    return Preconditions.checkNotNull(instance.provideUnitUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
