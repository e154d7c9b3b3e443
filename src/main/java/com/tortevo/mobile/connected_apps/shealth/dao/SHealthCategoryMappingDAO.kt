package com.tortevo.mobile.connected_apps.shealth.dao

import androidx.room.Dao

/**
 * The shealth_categories_mapping table: which Samsung Health category each workout category maps to. No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface SHealthCategoryMappingDAO
