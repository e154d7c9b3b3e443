/*
 * Exposes the concrete CategoryDetailsUseCase as ICategoryDetailsUseCase. get() pulls the concrete
 * object from its Provider and runs it through the module's provideUseCase. The static helper then
 * rejects a null result, so consumers depend only on the interface.
 */
package com.tortevo.mobile.analysis.category_details;

import com.tortevo.mobile.analysis.category_details.usecase.CategoryDetailsUseCase;
import com.tortevo.mobile.analysis.category_details.usecase.ICategoryDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailsModule_ProvideUseCaseFactory implements Factory<ICategoryDetailsUseCase> {
  private final CategoryDetailsModule module;

  private final Provider<CategoryDetailsUseCase> useCaseProvider;

  public CategoryDetailsModule_ProvideUseCaseFactory(CategoryDetailsModule module,
      Provider<CategoryDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ICategoryDetailsUseCase get() {
    // The concrete use case is resolved lazily here, at each get() call, and not when the factory
    // is constructed.
    return provideUseCase(module, useCaseProvider.get());
  }

  public static CategoryDetailsModule_ProvideUseCaseFactory create(CategoryDetailsModule module,
      Provider<CategoryDetailsUseCase> useCaseProvider) {
    return new CategoryDetailsModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static ICategoryDetailsUseCase provideUseCase(CategoryDetailsModule instance,
      CategoryDetailsUseCase useCase) {
    // The module may wrap or return its argument unchanged, but a null result always fails here
    // with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
