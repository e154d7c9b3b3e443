package com.tortevo.mobile.container.load.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored piece of the loaded brand's look (a colour, the logo address, the app name), by key.
 * [hash] tells whether a newer config changed it.
 */
@Entity(tableName = "branding_config")
data class BrandingResource(
    @PrimaryKey val key: String,
    val url: String,
    val hash: String
) {
    companion object {
        const val KEY_APP_NAME = "app_name"
        const val KEY_PRIMARY_COLOR = "primary_color"
        const val KEY_SECONDARY_COLOR = "secondary_color"
        const val KEY_LOGO = "logo"
    }
}
