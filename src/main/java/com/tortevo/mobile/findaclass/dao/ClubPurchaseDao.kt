package com.tortevo.mobile.findaclass.dao

import androidx.room.Dao

/**
 * The club_purchase table: the purchases made at clubs. No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface ClubPurchaseDao
