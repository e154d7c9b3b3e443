/*
 * Supplies a ClubFeedTabbedActionsListener by handing a presenter from its provider to the
 * module's provideActionsListener method, then rejecting a null result. The instance get and the
 * static provideActionsListener share this path; get only adds the provider lookup first.
 */
package com.tortevo.mobile.club_feed.ui.tabbed;

import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedActionsListener;
import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubFeedTabbedModule_ProvideActionsListenerFactory implements Factory<ClubFeedTabbedActionsListener> {
  private final ClubFeedTabbedModule module;

  private final Provider<ClubFeedTabbedPresenter> presenterProvider;

  public ClubFeedTabbedModule_ProvideActionsListenerFactory(ClubFeedTabbedModule module,
      Provider<ClubFeedTabbedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClubFeedTabbedActionsListener get() {
    // The presenter is fetched before the module method runs, so a failure inside the presenter
    // provider surfaces here before the module is reached.
    return provideActionsListener(module, presenterProvider.get());
  }

  public static ClubFeedTabbedModule_ProvideActionsListenerFactory create(ClubFeedTabbedModule module,
      Provider<ClubFeedTabbedPresenter> presenterProvider) {
    return new ClubFeedTabbedModule_ProvideActionsListenerFactory(module, presenterProvider);
  }

  public static ClubFeedTabbedActionsListener provideActionsListener(ClubFeedTabbedModule instance,
      ClubFeedTabbedPresenter presenter) {
    // A null from the module throws a NullPointerException with this message instead of entering
    // the object graph.
    return Preconditions.checkNotNull(instance.provideActionsListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
