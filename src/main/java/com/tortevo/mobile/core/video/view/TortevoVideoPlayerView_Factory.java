/*
 * Builds TortevoVideoPlayerView instances from four providers: call arguments, host Activity, the
 * logo-overlay flag and the logo URL. get resolves every provider and passes the values to
 * newInstance, which calls the view's constructor; create and newInstance let callers build the
 * factory or the view directly.
 */
package com.tortevo.mobile.core.video.view;

import android.app.Activity;

import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TortevoVideoPlayerView_Factory implements Factory<TortevoVideoPlayerView> {
  private final Provider<TortevoVideoPlayerArguments> argumentsProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Boolean> brandLogoOverlayEnabledProvider;

  private final Provider<String> brandLogoUrlProvider;

  public TortevoVideoPlayerView_Factory(
      Provider<TortevoVideoPlayerArguments> argumentsProvider,
      Provider<Activity> activityProvider,
      Provider<Boolean> brandLogoOverlayEnabledProvider,
      Provider<String> brandLogoUrlProvider) {
    this.argumentsProvider = argumentsProvider;
    this.activityProvider = activityProvider;
    this.brandLogoOverlayEnabledProvider = brandLogoOverlayEnabledProvider;
    this.brandLogoUrlProvider = brandLogoUrlProvider;
  }

  @Override
  public TortevoVideoPlayerView get() {
    // Each call yields a new view and re-resolves all four providers in constructor order; the
    // Boolean is unboxed here, so a null from that provider throws NullPointerException.
    return newInstance(argumentsProvider.get(), activityProvider.get(), brandLogoOverlayEnabledProvider.get(), brandLogoUrlProvider.get());
  }

  public static TortevoVideoPlayerView_Factory create(
      Provider<TortevoVideoPlayerArguments> argumentsProvider,
      Provider<Activity> activityProvider,
      Provider<Boolean> brandLogoOverlayEnabledProvider,
      Provider<String> brandLogoUrlProvider) {
    return new TortevoVideoPlayerView_Factory(argumentsProvider, activityProvider, brandLogoOverlayEnabledProvider, brandLogoUrlProvider);
  }

  public static TortevoVideoPlayerView newInstance(TortevoVideoPlayerArguments arguments,
      Activity activity, boolean brandLogoOverlayEnabled, String brandLogoUrl) {
    // No null checks are made, and brandLogoUrl is passed on as given.
    return new TortevoVideoPlayerView(arguments, activity, brandLogoOverlayEnabled, brandLogoUrl);
  }
}
