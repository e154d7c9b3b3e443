package com.tortevo.mobile.locations.navigation

interface ILocationsNavigation {
    fun close()

    /**
     * Ends the find-class filter's choice with the clubs the user selected.
     */
    fun finishWithSelection(selectedCompaniesIds: List<String>)
}
