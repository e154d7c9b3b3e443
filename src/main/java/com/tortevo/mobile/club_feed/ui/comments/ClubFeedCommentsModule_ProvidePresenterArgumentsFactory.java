/*
 * Supplies ClubFeedCommentsPresenterArguments by passing the activity from activityProvider to the
 * module's providePresenterArguments. get() asks the provider for the activity on every call, so
 * each result is built from whatever that provider returns then. The static helper rejects a null
 * result from the module by throwing a NullPointerException with the message given.
 */
package com.tortevo.mobile.club_feed.ui.comments;

import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenterArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubFeedCommentsModule_ProvidePresenterArgumentsFactory implements Factory<ClubFeedCommentsPresenterArguments> {
  private final ClubFeedCommentsModule module;

  private final Provider<ClubFeedCommentsActivity> activityProvider;

  public ClubFeedCommentsModule_ProvidePresenterArgumentsFactory(ClubFeedCommentsModule module,
      Provider<ClubFeedCommentsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ClubFeedCommentsPresenterArguments get() {
    return providePresenterArguments(module, activityProvider.get());
  }

  public static ClubFeedCommentsModule_ProvidePresenterArgumentsFactory create(
      ClubFeedCommentsModule module, Provider<ClubFeedCommentsActivity> activityProvider) {
    return new ClubFeedCommentsModule_ProvidePresenterArgumentsFactory(module, activityProvider);
  }

  public static ClubFeedCommentsPresenterArguments providePresenterArguments(
      ClubFeedCommentsModule module, ClubFeedCommentsActivity activity) {
    // A null from the module fails here instead of being handed to whatever receives the
    // arguments.
    return Preconditions.checkNotNull(module.providePresenterArguments(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
