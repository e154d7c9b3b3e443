package com.tortevo.mobile.record_workout.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The state of the link between the user's account and an eGym account, as the server reports it: its status
 * ("linked" when active, "async" while the link waits to be completed, anything else when there is none) and the
 * linked or proposed eGym email. Kept as one stored value (its status and email are what is written).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class LinkingStatus(
    @get:JsonProperty("status") val status: String,
    @get:JsonProperty("egymEmail") val egymEmail: String?
) {
    class ACTIVE(egymEmail: String?) : LinkingStatus(STATUS_LINKED, egymEmail)
    class ASYNC(egymEmail: String?) : LinkingStatus(STATUS_ASYNC, egymEmail)
    class NOT_LINKED(status: String, egymEmail: String?) : LinkingStatus(status, egymEmail)

    companion object {
        const val STATUS_LINKED = "linked"
        const val STATUS_ASYNC = "async"
        const val STATUS_NOT_LINKED = "not_linked"

        @JvmStatic
        @JsonCreator
        fun of(@JsonProperty("status") status: String?, @JsonProperty("egymEmail") egymEmail: String?): LinkingStatus =
            when (status) {
                STATUS_LINKED -> ACTIVE(egymEmail)
                STATUS_ASYNC -> ASYNC(egymEmail)
                else -> NOT_LINKED(status ?: STATUS_NOT_LINKED, egymEmail)
            }
    }
}
