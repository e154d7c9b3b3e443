/*
 * Holds one side menu row: its title, a default-icon flag, an icon resource and an optional URL.
 */
package com.tortevo.mobile.dashboard3.side_menu.viewmodel

data class SideMenu3DefaultItemViewModel(
    val title: String,
    @get:JvmName("isDefaultIconUsed") val isDefaultIconUsed: Boolean,
    val defaultIconRes: Int,
    val iconUrl: String?
)
