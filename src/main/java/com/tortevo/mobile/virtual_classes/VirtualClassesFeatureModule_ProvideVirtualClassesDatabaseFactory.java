/*
 * Supplies the VirtualClassesDatabase for Dagger by calling the module's
 * provideVirtualClassesDatabase with a Context and the features repository. get() resolves both
 * providers, Context first, and then calls the static helper. The helper rejects a null result.
 * Caching, if any, comes from the module or the scope and not from this factory, which builds
 * nothing itself.
 */
package com.tortevo.mobile.virtual_classes;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualClassesFeatureModule_ProvideVirtualClassesDatabaseFactory implements Factory<VirtualClassesDatabase> {
  private final VirtualClassesFeatureModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public VirtualClassesFeatureModule_ProvideVirtualClassesDatabaseFactory(
      VirtualClassesFeatureModule module, Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public VirtualClassesDatabase get() {
    // Each call asks both providers again and calls the module again; only the module or the scope
    // binding can decide whether the same database comes back.
    return provideVirtualClassesDatabase(module, contextProvider.get(), featuresRepositoryProvider.get());
  }

  public static VirtualClassesFeatureModule_ProvideVirtualClassesDatabaseFactory create(
      VirtualClassesFeatureModule module, Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new VirtualClassesFeatureModule_ProvideVirtualClassesDatabaseFactory(module, contextProvider, featuresRepositoryProvider);
  }

  public static VirtualClassesDatabase provideVirtualClassesDatabase(
      VirtualClassesFeatureModule module, Context context,
      IFeaturesRepository featuresRepository) {
    // A null from the module becomes a NullPointerException carrying this message, which stops a
    // null database from reaching the classes that use it.
    return Preconditions.checkNotNull(module.provideVirtualClassesDatabase(context, featuresRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
