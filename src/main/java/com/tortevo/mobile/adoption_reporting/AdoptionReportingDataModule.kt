/*
 * Provides the adoption reporting storage chain. One application-wide Room database is built in
 * the file named adoption_reports. Its DAO is taken from it on each injection, and the use case is
 * built over that DAO and the system utilities.
 */
package com.tortevo.mobile.adoption_reporting

import android.content.Context
import androidx.room.Room
import com.tortevo.mobile.adoption_reporting.db.AdoptionReportsDao
import com.tortevo.mobile.adoption_reporting.db.AdoptionReportsDatabase
import com.tortevo.mobile.adoption_reporting.usecase.AdoptionReportingUseCase
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

/** Adoption reporting: the reports' database (written on the main thread, as the app's other databases) and the use case. */
@Module
class AdoptionReportingDataModule {

    /**
     * allowMainThreadQueries stops Room from throwing when the DAO is called on the main thread.
     * Application scope keeps a single open database for the component's lifetime.
     */
    @Provides
    @ApplicationScope
    fun provideDatabase(context: Context): AdoptionReportsDatabase =
        Room.databaseBuilder(context, AdoptionReportsDatabase::class.java, "adoption_reports").allowMainThreadQueries().build()

    @Provides
    fun provideDao(database: AdoptionReportsDatabase): AdoptionReportsDao = database.adoptionReportsDao()

    @Provides
    fun provideUseCase(dao: AdoptionReportsDao, systemUtils: ISystemUtils): IAdoptionReportingUseCase =
        AdoptionReportingUseCase(dao, systemUtils)
}
