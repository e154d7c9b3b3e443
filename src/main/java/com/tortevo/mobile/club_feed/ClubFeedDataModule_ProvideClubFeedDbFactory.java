/*
 * Wraps ClubFeedDataModule's database method as a Dagger factory. get() takes a Context from its
 * provider and hands it, with the stored module instance, to provideClubFeedDb.
 */
package com.tortevo.mobile.club_feed;

import android.content.Context;

import com.tortevo.mobile.club_feed.database.ClubFeedDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubFeedDataModule_ProvideClubFeedDbFactory implements Factory<ClubFeedDatabase> {
  /**
   * The same module instance is used for every get() call.
   */
  private final ClubFeedDataModule module;

  private final Provider<Context> contextProvider;

  public ClubFeedDataModule_ProvideClubFeedDbFactory(ClubFeedDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubFeedDatabase get() {
    return provideClubFeedDb(module, contextProvider.get());
  }

  public static ClubFeedDataModule_ProvideClubFeedDbFactory create(ClubFeedDataModule module,
      Provider<Context> contextProvider) {
    return new ClubFeedDataModule_ProvideClubFeedDbFactory(module, contextProvider);
  }

  public static ClubFeedDatabase provideClubFeedDb(ClubFeedDataModule instance, Context context) {
    // Preconditions.checkNotNull throws with this message if the module method returns null, so a
    // null database never reaches callers.
    return Preconditions.checkNotNull(instance.provideClubFeedDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
