/*
 * Only the database carries a scope. One Room instance serves the whole app, while every other
 * provider runs again on each injection. This includes the delayed timer use case, which gets a
 * new daemon Timer each time. The first check-in preference key ends with the user's uuid, or with
 * nothing when no credentials exist.
 */
package com.tortevo.mobile.checkin_history

import android.content.Context
import androidx.room.Room
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.checkin_history.client.CheckInHistoryApi
import com.tortevo.mobile.checkin_history.client.CheckInHistoryClient
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDao
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDatabase
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.GuestPassFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.LongMapperAdapter
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IPackageManagerExtension
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Module
import dagger.Provides
import java.util.Timer
import java.util.TimerTask

/** The check-in history's data for the whole app: its client, its Room database and the first check-in time. */
@Module
class CheckInHistoryDataModule {

    /**
     * Screens depend on CheckInHistoryApi, and Dagger supplies CheckInHistoryClient.
     */
    @Provides
    fun provideCheckInHistoryApi(client: CheckInHistoryClient): CheckInHistoryApi = client

    @Provides
    fun provideExerciserApi(client: ExerciserClient): ExerciserApi = client

    /**
     * ApplicationScope keeps a single database. fallbackToDestructiveMigration makes Room drop and
     * recreate the tables when the schema version changes without a migration, so stored history
     * is lost instead of the open failing.
     */
    @Provides
    @ApplicationScope
    fun provideCheckInHistoryDatabase(context: Context): CheckInHistoryDatabase =
        Room.databaseBuilder(context, CheckInHistoryDatabase::class.java, CheckInHistoryDatabase.NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Unscoped: the DAO is fetched from the single database on each injection.
     */
    @Provides
    fun provideCheckInHistoryDao(database: CheckInHistoryDatabase): CheckInHistoryDao = database.checkInHistoryDao()

    /** Kept per user, so that another user on the device starts their history afresh. */
    @Provides
    @FirstCheckInMillis
    fun provideFirstCheckInMillis(context: Context, credentials: UserCredentials?): IPreference<Long> =
        Preference(PreferenceUtils.getAppPreferences(context), "FIRST_CHECK_IN_MILLIS" + (credentials?.uuid ?: ""), LongMapperAdapter())

    /** The check-in screen's extra barcodes, kept as DataModule keeps them (that module is not built yet). */
    @Provides
    fun provideExtraBarcodesPreference(context: Context, mapper: ObjectMapper): IPreference<List<UserExtraBarcode>> =
        Preference(PreferenceUtils.getProfilePreferences(context), "PREF_EXTRA_BARCODES",
            ObjectMapperAdapter(mapper, object : TypeReference<List<UserExtraBarcode>>() {}), null)

    /**
     * A null lookup result passes through the nullable cast as null. A feature of another class
     * under this id would throw ClassCastException.
     */
    @Provides
    fun provideGuestPassFeature(featuresRepository: IFeaturesRepository): GuestPassFeature? =
        featuresRepository.findFeatureById("guestPassFeature") as GuestPassFeature?

    @Provides
    fun provideDelayedTimerUseCase(): IDelayedTimerUseCase =
        DelayedTimerUseCase(Timer(true)) { command -> object : TimerTask() { override fun run() = command.run() } }

    /**
     * Bound like the API clients: the interface maps to the injected implementation.
     */
    @Provides
    fun providePackageManagerExtension(extension: PackageManagerExtension): IPackageManagerExtension = extension
}
