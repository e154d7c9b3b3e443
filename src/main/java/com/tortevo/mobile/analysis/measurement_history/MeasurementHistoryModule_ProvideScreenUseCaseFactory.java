/*
 * Exposes IMeasurementHistoryUseCase by letting the module map a MeasurementHistoryUseCase from
 * useCaseProvider to the interface type, and rejects a null result.
 */
package com.tortevo.mobile.analysis.measurement_history;

import com.tortevo.mobile.analysis.measurement_history.usecase.IMeasurementHistoryUseCase;
import com.tortevo.mobile.analysis.measurement_history.usecase.MeasurementHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementHistoryModule_ProvideScreenUseCaseFactory
    implements Factory<IMeasurementHistoryUseCase> {
  private final MeasurementHistoryModule module;

  /**
   * Supplies the concrete use case that the module receives on each get().
   */
  private final Provider<MeasurementHistoryUseCase> useCaseProvider;

  public MeasurementHistoryModule_ProvideScreenUseCaseFactory(
      MeasurementHistoryModule module, Provider<MeasurementHistoryUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Runs the provider and the module method on every call, and this class keeps no instance of its
   * own.
   */
  @Override
  public IMeasurementHistoryUseCase get() {
    return provideScreenUseCase(module, useCaseProvider.get());
  }

  public static MeasurementHistoryModule_ProvideScreenUseCaseFactory create(
      MeasurementHistoryModule module, Provider<MeasurementHistoryUseCase> useCaseProvider) {
    return new MeasurementHistoryModule_ProvideScreenUseCaseFactory(module, useCaseProvider);
  }

  /**
   * checkNotNull returns the module's value unchanged when it is non-null, and throws a
   * NullPointerException with the message shown when it is null.
   */
  public static IMeasurementHistoryUseCase provideScreenUseCase(
      MeasurementHistoryModule instance, MeasurementHistoryUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.provideScreenUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
