/*
 * Holds one notification mapped to and from JSON by Jackson, with a default for every constructor
 * parameter. It also carries client-only state: title is ignored by JSON, and the action-mode
 * selection flag comes from ActionModeHelper.
 */
package com.tortevo.mobile.notificationcenter.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.widget.ActionModeHelper

data class Notification(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("receiverUuid") var receiverUuid: String = "",
    @JsonProperty("message") var message: String = "",
    @JsonProperty("processedAt") var processedAt: Long = 0,

    @JsonProperty("featureName") var featureName: String? = null,
    @JsonProperty("featureId") val featureId: String? = null,
    @JsonProperty("featureIcon") var featureIcon: String? = null,

    @JsonProperty("isRead") var isRead: Boolean = false,
    @JsonProperty("isSeen") var isSeen: Boolean = false,
    @JsonProperty("isNearby") var isNearby: Boolean = false,
    @field:JsonIgnore var title: String? = null)
    : ActionModeHelper.IActionModeSelectionState {

    /**
     * Declared outside the constructor, so it starts false and is left out of equals, hashCode,
     * toString and copy.
     */
    override var isActionModeSelected: Boolean= false
}
