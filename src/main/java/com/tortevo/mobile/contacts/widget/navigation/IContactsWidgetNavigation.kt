package com.tortevo.mobile.contacts.widget.navigation

/** Where the contacts widget leads: the club's contacts, its opening hours, the list of all clubs. */
interface IContactsWidgetNavigation {
    fun openClub(clubUuid: String)
    fun openWorkingHours(clubUuid: String)
    fun openAllLocations()
}
