package com.tortevo.mobile.core.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.tortevo.mobile.core.model.Company
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * The clubs of the user's chain (table companies), as UpdateCompaniesTask last stored them.
 */
@Dao
@TypeConverters(CompanyColumnConverters::class)
abstract class CompaniesDao {

    @Query("SELECT * FROM companies ORDER BY name")
    abstract fun getAll(): List<Company>

    @Query("SELECT * FROM companies ORDER BY name")
    abstract fun getAllLiveData(): LiveData<List<Company>>

    @Query("SELECT * FROM companies WHERE favorite_id > 0 ORDER BY name")
    abstract fun getFavoriteCompanies(): List<Company>

    @Query("SELECT * FROM companies WHERE favorite_id > 0 ORDER BY name")
    abstract fun getFavoriteCompaniesLiveData(): LiveData<List<Company>>

    @Query("SELECT * FROM companies WHERE uuid = :uuid")
    abstract fun getCompany(uuid: String?): Company?

    open fun getCompanyByUuid(uuid: String?): Company? = getCompany(uuid)

    @Query("SELECT * FROM companies WHERE uuid IN (:uuids) ORDER BY name")
    abstract fun getCompaniesByUuids(uuids: List<String>): List<Company>

    /**
     * Clubs by the ids other services know them by: their external mapping id, or their uuid.
     */
    @Query("SELECT * FROM companies WHERE external_mapping_id IN (:ids) OR uuid IN (:ids) ORDER BY name")
    abstract fun getCompaniesByIds(ids: List<String>): List<Company>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(companies: List<Company>)

    @Query("DELETE FROM companies")
    abstract fun deleteAll()

    /**
     * The stored clubs; when none are stored yet, the refresh [update] is waited for first.
     */
    open suspend fun loadLocations(update: Deferred<Job>? = null): List<Company> {
        val stored = getAll()
        if (stored.isNotEmpty() || update == null) {
            return stored
        }
        update.await().join()
        return getAll()
    }
}
