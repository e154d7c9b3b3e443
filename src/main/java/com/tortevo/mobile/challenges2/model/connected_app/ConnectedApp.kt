/*
 * Maps a connected fitness app from the server's JSON, skipping fields it doesn't list. Whether
 * the app is linked sits three levels down: linking, then status, then type.
 */
package com.tortevo.mobile.challenges2.model.connected_app

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A fitness app the member can connect, and whether it is linked. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectedApp(
    @JsonProperty("name") val name: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("linking") val linking: Linking
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Linking(@JsonProperty("status") val status: ConnectedAppStatus)
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectedAppStatus(@JsonProperty("type") val type: Type) {
    /**
     * LINKED or NOT_LINKED; these are the only two link states the model holds.
     */
    enum class Type { LINKED, NOT_LINKED }
}
