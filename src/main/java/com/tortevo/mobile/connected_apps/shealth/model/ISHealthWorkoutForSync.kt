package com.tortevo.mobile.connected_apps.shealth.model

/** A workout kept for the S Health sync: its row, start and the S Health entry it was written to. */
interface ISHealthWorkoutForSync {
    fun getWorkoutDbId(): String
    fun getWorkoutStartDate(): Long
    fun getWorkoutSHealthUuid(): String
}
