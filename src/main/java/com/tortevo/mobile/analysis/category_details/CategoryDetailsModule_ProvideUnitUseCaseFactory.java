/*
 * Binds IAnalysisUnitUseCase for Dagger. get() obtains a concrete AnalysisUnitUseCase from its
 * Provider and hands it to the module's provideUnitUseCase. The module returns it under the
 * interface type, and the static helper checks that the result is not null.
 */
package com.tortevo.mobile.analysis.category_details;

import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailsModule_ProvideUnitUseCaseFactory implements Factory<IAnalysisUnitUseCase> {
  private final CategoryDetailsModule module;

  private final Provider<AnalysisUnitUseCase> useCaseProvider;

  public CategoryDetailsModule_ProvideUnitUseCaseFactory(CategoryDetailsModule module,
      Provider<AnalysisUnitUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IAnalysisUnitUseCase get() {
    // Each call resolves the concrete use case from its Provider first, so whether the same
    // instance comes back depends on how that Provider is bound.
    return provideUnitUseCase(module, useCaseProvider.get());
  }

  public static CategoryDetailsModule_ProvideUnitUseCaseFactory create(CategoryDetailsModule module,
      Provider<AnalysisUnitUseCase> useCaseProvider) {
    return new CategoryDetailsModule_ProvideUnitUseCaseFactory(module, useCaseProvider);
  }

  public static IAnalysisUnitUseCase provideUnitUseCase(CategoryDetailsModule instance,
      AnalysisUnitUseCase useCase) {
    // A null return from the module method turns into a NullPointerException carrying this
    // message, instead of a null dependency being handed on.
    return Preconditions.checkNotNull(instance.provideUnitUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
