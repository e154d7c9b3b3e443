package com.tortevo.mobile.dynamic_localisations.data

import androidx.room.Dao

/**
 * The dynamic_localisation table: the texts the server localises, by id. No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface DynamicLocalisationsDao
