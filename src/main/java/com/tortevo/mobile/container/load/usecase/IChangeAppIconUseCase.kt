package com.tortevo.mobile.container.load.usecase

/**
 * Switches the launcher icon to the loaded brand's (an activity-alias per brand); without one the
 * app's own icon stays.
 */
interface IChangeAppIconUseCase {
    /** @return whether an icon for the brand was there and is now the one shown */
    fun changeAppIcon(brandIdentifier: String): Boolean
}
