/*
 * Supplies the club feed database, DAO and API at application scope, so one instance of each is
 * shared across the app.
 */
package com.tortevo.mobile.club_feed

import android.content.Context
import androidx.room.Room
import com.tortevo.mobile.club_feed.client.ClubFeedApi
import com.tortevo.mobile.club_feed.client.ClubFeedClient
import com.tortevo.mobile.club_feed.database.ClubFeedDatabase
import com.tortevo.mobile.club_feed.database.FeedDao
import com.tortevo.mobile.club_feed.database.migration_1_2
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class ClubFeedDataModule {
    @Provides
    @ApplicationScope
    fun provideClubFeedDb(context: Context): ClubFeedDatabase {
        // The name "club_feed" identifies the on-disk database, and a version 1 database passes
        // through migration_1_2 before use.
        return Room.databaseBuilder(context, ClubFeedDatabase::class.java, "club_feed")
            .addMigrations(migration_1_2())
            .build()
    }

    @Provides
    @ApplicationScope
    fun provideFeedDao(clubFeedDatabase: ClubFeedDatabase): FeedDao {
        return clubFeedDatabase.feedDao()
    }

    /**
     * Exposes ClubFeedClient under the ClubFeedApi interface, so callers depend only on the
     * interface.
     */
    @Provides
    @ApplicationScope
    fun provideFeedApi(client: ClubFeedClient): ClubFeedApi {
        return client
    }
}
