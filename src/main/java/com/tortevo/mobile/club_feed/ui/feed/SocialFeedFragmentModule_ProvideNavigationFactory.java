/*
 * Yields ISocialFeedNavigation for Dagger by asking the stored SocialFeedFragmentModule to build
 * it from the SocialFeedFragment the fragment provider returns. The fragment is looked up on every
 * get() and not at construction, so making the factory never touches a fragment.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.navigation.ISocialFeedNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideNavigationFactory implements Factory<ISocialFeedNavigation> {
  private final SocialFeedFragmentModule module;

  private final Provider<SocialFeedFragment> fragmentProvider;

  public SocialFeedFragmentModule_ProvideNavigationFactory(SocialFeedFragmentModule module,
      Provider<SocialFeedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ISocialFeedNavigation get() {
    return provideNavigation(module, fragmentProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideNavigationFactory create(
      SocialFeedFragmentModule module, Provider<SocialFeedFragment> fragmentProvider) {
    return new SocialFeedFragmentModule_ProvideNavigationFactory(module, fragmentProvider);
  }

  public static ISocialFeedNavigation provideNavigation(SocialFeedFragmentModule instance,
      SocialFeedFragment fragment) {
    // A null navigation from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideNavigation(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
