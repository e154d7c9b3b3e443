/*
 * Supplies the brand logo string for injection by passing an IBrandConfig from the provider to the
 * module's provideBrandLogo method; the value may be null. The static create and provideBrandLogo
 * methods let callers build the factory or compute the value without holding an instance.
 */
package com.tortevo.mobile.core.video;

import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class TortevoVideoPlayerModule_ProvideBrandLogoFactory implements Factory<String> {
  private final TortevoVideoPlayerModule module;

  private final Provider<IBrandConfig> brandConfigProvider;

  public TortevoVideoPlayerModule_ProvideBrandLogoFactory(TortevoVideoPlayerModule module,
      Provider<IBrandConfig> brandConfigProvider) {
    this.module = module;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  @Nullable
  public String get() {
    // A new config is requested on every call, so nothing is cached here.
    return provideBrandLogo(module, brandConfigProvider.get());
  }

  public static TortevoVideoPlayerModule_ProvideBrandLogoFactory create(
      TortevoVideoPlayerModule module, Provider<IBrandConfig> brandConfigProvider) {
    return new TortevoVideoPlayerModule_ProvideBrandLogoFactory(module, brandConfigProvider);
  }

  @Nullable
  public static String provideBrandLogo(TortevoVideoPlayerModule instance,
      IBrandConfig brandConfig) {
    return instance.provideBrandLogo(brandConfig);
  }
}
