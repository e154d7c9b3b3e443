package com.tortevo.mobile.container.storage

import androidx.room.Dao

/**
 * The met_values table: the MET values of the workout categories (workouts.met_values.model.MetValue). No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface MetValuesDAO
