/*
 * Provides IAnalysisUnitUseCase by giving an AnalysisUnitUseCase from useCaseProvider to the
 * module's provideUnitUseCase and returning the non-null result.
 */
package com.tortevo.mobile.analysis.measurement_history;

import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHistoryModule_ProvideUnitUseCaseFactory
    implements Factory<IAnalysisUnitUseCase> {
  private final MeasurementHistoryModule module;

  private final Provider<AnalysisUnitUseCase> useCaseProvider;

  public MeasurementHistoryModule_ProvideUnitUseCaseFactory(
      MeasurementHistoryModule module, Provider<AnalysisUnitUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call gets a use case from the provider and reruns the module method, with no caching
   * here.
   */
  @Override
  public IAnalysisUnitUseCase get() {
    return provideUnitUseCase(module, useCaseProvider.get());
  }

  public static MeasurementHistoryModule_ProvideUnitUseCaseFactory create(
      MeasurementHistoryModule module, Provider<AnalysisUnitUseCase> useCaseProvider) {
    return new MeasurementHistoryModule_ProvideUnitUseCaseFactory(module, useCaseProvider);
  }

  /**
   * A null return from the module ends in a NullPointerException with the stated message, so
   * callers never receive null.
   */
  public static IAnalysisUnitUseCase provideUnitUseCase(
      MeasurementHistoryModule instance, AnalysisUnitUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.provideUnitUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
