/*
 * Supplies a String for Dagger by asking the module's provideContentProvider method, which takes
 * the virtual-classes feature. get() first resolves the feature from its provider and then calls
 * the static helper. The helper turns a null result from the module into a NullPointerException
 * instead of passing null on.
 */
package com.tortevo.mobile.virtual_classes;

import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualClassesFeatureModule_ProvideContentProviderFactory implements Factory<String> {
  private final VirtualClassesFeatureModule module;

  private final Provider<IVirtualClassesFeature> featureProvider;

  public VirtualClassesFeatureModule_ProvideContentProviderFactory(
      VirtualClassesFeatureModule module, Provider<IVirtualClassesFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public String get() {
    return provideContentProvider(module, featureProvider.get());
  }

  public static VirtualClassesFeatureModule_ProvideContentProviderFactory create(
      VirtualClassesFeatureModule module, Provider<IVirtualClassesFeature> featureProvider) {
    return new VirtualClassesFeatureModule_ProvideContentProviderFactory(module, featureProvider);
  }

  public static String provideContentProvider(VirtualClassesFeatureModule module,
      IVirtualClassesFeature feature) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure appears here instead of at a later use.
    return Preconditions.checkNotNull(module.provideContentProvider(feature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
