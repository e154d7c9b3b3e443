/*
 * Supplies the flag that says whether the brand logo overlay is enabled, computed by the module's
 * provideBrandLogoOverlayEnabled from an IBrandConfig fetched through the provider. The static
 * helper returns a primitive boolean, which get boxes into a Boolean.
 */
package com.tortevo.mobile.core.video;

import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TortevoVideoPlayerModule_ProvideBrandLogoOverlayEnabledFactory implements Factory<Boolean> {
  private final TortevoVideoPlayerModule module;

  private final Provider<IBrandConfig> brandConfigProvider;

  public TortevoVideoPlayerModule_ProvideBrandLogoOverlayEnabledFactory(
      TortevoVideoPlayerModule module, Provider<IBrandConfig> brandConfigProvider) {
    this.module = module;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public Boolean get() {
    // Each call requests a new config from the provider and recomputes the flag, with no caching.
    return provideBrandLogoOverlayEnabled(module, brandConfigProvider.get());
  }

  public static TortevoVideoPlayerModule_ProvideBrandLogoOverlayEnabledFactory create(
      TortevoVideoPlayerModule module, Provider<IBrandConfig> brandConfigProvider) {
    return new TortevoVideoPlayerModule_ProvideBrandLogoOverlayEnabledFactory(module, brandConfigProvider);
  }

  public static boolean provideBrandLogoOverlayEnabled(TortevoVideoPlayerModule instance,
      IBrandConfig brandConfig) {
    return instance.provideBrandLogoOverlayEnabled(brandConfig);
  }
}
