/*
 * Supplies an IFeatureIntentHelper. On each get() call it fetches a ModularizedFeatureIntentHelper
 * from the provider and passes it through CommonUseCasesModule.provideFeatureIntentHelper. A null
 * result is refused with an exception. It keeps nothing between calls, so reuse depends on the
 * provider's scope.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.model.features.IFeatureIntentHelper;
import com.tortevo.mobile.core.model.features.ModularizedFeatureIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUseCasesModule_ProvideFeatureIntentHelperFactory implements Factory<IFeatureIntentHelper> {
  private final CommonUseCasesModule module;

  private final Provider<ModularizedFeatureIntentHelper> featureIntentHelperProvider;

  public CommonUseCasesModule_ProvideFeatureIntentHelperFactory(
      CommonUseCasesModule module,
      Provider<ModularizedFeatureIntentHelper> featureIntentHelperProvider) {
    this.module = module;
    this.featureIntentHelperProvider = featureIntentHelperProvider;
  }

  @Override
  public IFeatureIntentHelper get() {
    // Delegates to the static method below, which callers can also use without a factory instance.
    return provideFeatureIntentHelper(module, featureIntentHelperProvider.get());
  }

  public static CommonUseCasesModule_ProvideFeatureIntentHelperFactory create(
      CommonUseCasesModule module,
      Provider<ModularizedFeatureIntentHelper> featureIntentHelperProvider) {
    // Builds a new factory on each call and caches nothing.
    return new CommonUseCasesModule_ProvideFeatureIntentHelperFactory(module, featureIntentHelperProvider);
  }

  public static IFeatureIntentHelper provideFeatureIntentHelper(CommonUseCasesModule module,
      ModularizedFeatureIntentHelper featureIntentHelper) {
    // checkNotNull throws a NullPointerException with this message on null; the module method
    // returns its argument unchanged, so a null from the provider fails here.
    return Preconditions.checkNotNull(module.provideFeatureIntentHelper(featureIntentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
