/*
 * Holds two display times read from named JSON fields, each with a default of 0.
 */
package com.tortevo.mobile.chekin.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckInDisplayInfo(

        @JsonProperty("FIELD_CHECK_IN_DISPLAY_TIME")
        val checkInDisplayTime: Long = 0,


        @JsonProperty("FIELD_DASHBOARD_DISPLAY_TIME")
        val dashboardDisplayTime: Long = 0
)
