/*
 * Holds the side menu header's data: avatar abbreviation, image URL, user and club names, and
 * visibility flags. The edit-photo flag is true unless another value is given.
 */
package com.tortevo.mobile.dashboard3.side_menu.viewmodel

data class SideMenu3ProfileHeaderViewModel(
    val abbreviationAvatar: String,
    @get:JvmName("isAbbreviationVisible") val abbreviationVisible: Boolean,
    val iconUrl: String,
    val userName: String,
    val userClub: String,
    val showCurrentClubName: Boolean,
    @get:JvmName("isHomeClubVisible") val homeClubVisible: Boolean,
    @get:JvmName("isEditPhotoVisible") val editPhotoVisible: Boolean = true
)
