/*
 * Content of the profile header; the JvmName getters appear as isAbbreviationVisible and
 * isGuestAvatarVisible to Java and bindings.
 */
package com.tortevo.mobile.dashboard3.screen.viewmodel

data class Dashboard3ProfileViewModel(
    val welcomeText: String,
    val iconUrl: String?,
    val abbreviationAvatar: String,
    @get:JvmName("isAbbreviationVisible") val abbreviationVisible: Boolean,
    @get:JvmName("isGuestAvatarVisible") val guestAvatarVisible: Boolean
)
