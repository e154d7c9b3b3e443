/*
 * Holds one stored record of a workout queued for Samsung Health sync, filled by Jackson from the
 * snake_case keys, and exposes it through the StoredModel and ISHealthWorkoutForSync accessors.
 */
package com.tortevo.mobile.connected_apps.shealth.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.StoredModel

data class SHealthWorkoutForSync(
    @JsonProperty("_id")
    val _id: Int,
    @JsonProperty("workout_id")
    val workout_id: Int,
    @JsonProperty("workout_start_date")
    val workout_start_date: Long,
    @JsonProperty("sync_state")
    val sync_state: String,
    @JsonProperty("shealth_uuid")
    val shealth_uuid: String
) : StoredModel<Int>, ISHealthWorkoutForSync {

    override fun getWorkoutDbId(): String {
        return this._id.toString()
    }

    override fun getWorkoutStartDate(): Long {
        return workout_start_date
    }

    /**
     * getId answers with workout_id, whereas getWorkoutDbId answers with _id as a string, so the
     * two accessors return different fields.
     */
    override fun getId(): Int {
        return workout_id
    }

    override fun getWorkoutSHealthUuid(): String {
        return this.shealth_uuid
    }
}
