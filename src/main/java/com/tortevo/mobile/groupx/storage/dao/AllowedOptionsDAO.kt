package com.tortevo.mobile.groupx.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortevo.mobile.groupx.model.AllowedOptions

/**
 * The allowed_options table: per club, and for the brand as a whole, what members may do with classes.
 */
@Dao
interface AllowedOptionsDAO {

    @Query("SELECT * FROM allowed_options")
    fun getAll(): List<AllowedOptions>

    /** The club's own options, else the brand's; null when neither is kept. */
    @Query("SELECT * FROM allowed_options WHERE company_id IN (:clubUuid, '" + AllowedOptions.BRAND_COMPANY_ID + "') ORDER BY company_id = '" + AllowedOptions.BRAND_COMPANY_ID + "' LIMIT 1")
    fun getForClubOrBrand(clubUuid: String): AllowedOptions?
}
