/*
 * Room DAO over branding_config, whose rows (key, url, hash) describe the brand look; Room
 * generates BrandingConfigDAO_Impl from these declarations.
 */
package com.tortevo.mobile.container.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.container.load.model.BrandingResource

/**
 * The loaded brand's look, kept in the branding_config table.
 */
@Dao
interface BrandingConfigDAO {

    /**
     * A row that clashes on a unique column is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(resources: List<BrandingResource>)

    @Query("SELECT * FROM branding_config")
    fun getAll(): List<BrandingResource>

    /**
     * Null when no row has this key.
     */
    @Query("SELECT * FROM branding_config WHERE `key` = :key")
    fun get(key: String): BrandingResource?

    @Query("DELETE FROM branding_config")
    fun deleteAll()
}
