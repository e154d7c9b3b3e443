/*
 * Supplies the IClubFeedTabbedView interface by passing a concrete ClubFeedTabbedView from its
 * provider through the module's provideView method. Callers that ask for the interface therefore
 * receive whatever that module method returns for the concrete view.
 */
package com.tortevo.mobile.club_feed.ui.tabbed;

import com.tortevo.mobile.club_feed.ui.tabbed.view.ClubFeedTabbedView;
import com.tortevo.mobile.club_feed.ui.tabbed.view.IClubFeedTabbedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubFeedTabbedModule_ProvideViewFactory implements Factory<IClubFeedTabbedView> {
  private final ClubFeedTabbedModule module;

  private final Provider<ClubFeedTabbedView> viewProvider;

  public ClubFeedTabbedModule_ProvideViewFactory(ClubFeedTabbedModule module,
      Provider<ClubFeedTabbedView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public IClubFeedTabbedView get() {
    return provideView(module, viewProvider.get());
  }

  public static ClubFeedTabbedModule_ProvideViewFactory create(ClubFeedTabbedModule module,
      Provider<ClubFeedTabbedView> viewProvider) {
    return new ClubFeedTabbedModule_ProvideViewFactory(module, viewProvider);
  }

  public static IClubFeedTabbedView provideView(ClubFeedTabbedModule instance,
      ClubFeedTabbedView view) {
    // A null returned by the module becomes a NullPointerException carrying this message, so the
    // interface binding is never null.
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
