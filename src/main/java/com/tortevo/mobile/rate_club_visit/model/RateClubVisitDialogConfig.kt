/*
 * Records when the dialog was last shown, read from JSON key lastShownTime.
 */
package com.tortevo.mobile.rate_club_visit.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RateClubVisitDialogConfig(

        @JsonProperty("lastShownTime")
        val lastShownTime: Long = 0

)
