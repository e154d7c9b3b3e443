/*
 * Dagger module that supplies the prevention-courses data layer. It provides an application-scoped
 * Room database and its DAO, a per-user Boolean preference for privacy update acceptance, and the
 * courses API backed by the client. The DAO comes from the scoped database, so both refer to one
 * database instance.
 */
package com.tortevo.mobile.preventioncourses.di

import android.content.Context
import androidx.room.Room
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.client.CoursesClient
import com.tortevo.mobile.preventioncourses.di.qualifiers.CoursesPrivacyUpdateAccepted
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import com.tortevo.mobile.preventioncourses.storage.CoursesDatabase
import com.tortevo.mobile.preventioncourses.storage.migration_1_2
import dagger.Module
import dagger.Provides

@Module
open class CoursesDataModule {

    @Provides
    @ApplicationScope
    open fun provideCoursesDatabase(context: Context): CoursesDatabase {
        // Registers the migration built by migration_1_2, so Room can upgrade an existing
        // "prevention_courses" database instead of failing on a schema version change.
        return Room.databaseBuilder(
            context, CoursesDatabase::class.java, "prevention_courses"
        ).addMigrations(migration_1_2())
            .build()
    }

    @Provides
    @ApplicationScope
    open fun provideCoursesDao(coursesDatabase: CoursesDatabase): CoursesDao = coursesDatabase.courseDao()

    /**
     * Not scoped, so each injection creates a new Preference wrapper over the user-specific store.
     * A value that was never written reads as false.
     */
    @Provides
    @CoursesPrivacyUpdateAccepted
    open fun provideCoursesPrivacyUpdateAcceptedPref(
        context: Context, credentials: UserCredentials?
    ): IPreference<Boolean> {
        // Credentials may be null. The elvis fallback still yields a preference store rather than
        // throwing.
        val preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(
            context, credentials?.uuid ?: ""
        )

        return Preference(
            preferences, PREF_COURSES_PRIVACY_UPDATE_ACCEPTED, BooleanMapperAdapter(), false
        )
    }

    @Provides
    open fun provideCoursesApi(client: CoursesClient): CoursesApi {
        // The client is exposed under the CoursesApi type, so consumers depend only on that
        // interface.
        return client
    }
}

/**
 * Key under which the acceptance flag is stored in the user-specific preferences.
 */
const val PREF_COURSES_PRIVACY_UPDATE_ACCEPTED = "courses_privacy_update_accepted"
