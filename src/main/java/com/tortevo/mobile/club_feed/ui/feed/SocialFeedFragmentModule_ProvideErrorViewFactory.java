/*
 * Binds IErrorView for Dagger through SocialFeedFragmentModule.provideErrorView. Each get() takes
 * a NetworkingErrorView from its provider and passes it, with the stored module, to the module
 * method. The module method's non-null result becomes the IErrorView.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideErrorViewFactory implements Factory<IErrorView> {
  private final SocialFeedFragmentModule module;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public SocialFeedFragmentModule_ProvideErrorViewFactory(SocialFeedFragmentModule module,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.module = module;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public IErrorView get() {
    return provideErrorView(module, errorViewProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideErrorViewFactory create(
      SocialFeedFragmentModule module, Provider<NetworkingErrorView> errorViewProvider) {
    return new SocialFeedFragmentModule_ProvideErrorViewFactory(module, errorViewProvider);
  }

  public static IErrorView provideErrorView(SocialFeedFragmentModule instance,
      NetworkingErrorView errorView) {
    // checkNotNull fails with a NullPointerException and this message if the module method returns
    // null, so no null error view escapes get().
    return Preconditions.checkNotNull(instance.provideErrorView(errorView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
