/*
 * Wraps ClubFeedDataModule's DAO method as a Dagger factory. get() asks clubFeedDatabaseProvider
 * for a ClubFeedDatabase and passes it, with the stored module instance, to provideFeedDao.
 */
package com.tortevo.mobile.club_feed;

import com.tortevo.mobile.club_feed.database.ClubFeedDatabase;
import com.tortevo.mobile.club_feed.database.FeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubFeedDataModule_ProvideFeedDaoFactory implements Factory<FeedDao> {
  private final ClubFeedDataModule module;

  private final Provider<ClubFeedDatabase> clubFeedDatabaseProvider;

  public ClubFeedDataModule_ProvideFeedDaoFactory(ClubFeedDataModule module,
      Provider<ClubFeedDatabase> clubFeedDatabaseProvider) {
    this.module = module;
    this.clubFeedDatabaseProvider = clubFeedDatabaseProvider;
  }

  @Override
  public FeedDao get() {
    // Each call queries the database provider once before asking the module for a DAO.
    return provideFeedDao(module, clubFeedDatabaseProvider.get());
  }

  public static ClubFeedDataModule_ProvideFeedDaoFactory create(ClubFeedDataModule module,
      Provider<ClubFeedDatabase> clubFeedDatabaseProvider) {
    return new ClubFeedDataModule_ProvideFeedDaoFactory(module, clubFeedDatabaseProvider);
  }

  public static FeedDao provideFeedDao(ClubFeedDataModule instance,
      ClubFeedDatabase clubFeedDatabase) {
    // A null FeedDao from the module makes checkNotNull throw with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideFeedDao(clubFeedDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
