/*
 * Once the view can interact, the presenter refreshes the stored clubs, then reads the member's
 * home club and fills a fresh view model for the card. Taps on the club or its hours pass the home
 * club's uuid to the navigation; "see all" needs no club.
 */
package com.tortevo.mobile.contacts.widget.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener
import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.contacts.widget.view.ContactsWidgetView
import com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.UpdateCompaniesUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the member's home club (name and address, after the clubs are refreshed from the server) and leads to its
 * contacts, its opening hours or the list of all clubs.
 */
@ScreenScope
class ContactsWidgetPresenter @Inject constructor(
    private val context: Context,
    private val credentials: UserCredentials?,
    private val companiesDao: CompaniesDao,
    private val updateCompaniesUseCase: UpdateCompaniesUseCase,
    private val coroutineScope: CoroutineScope,
    private val navigation: IContactsWidgetNavigation
) : BasePresenter<ContactsWidgetView>(), ContactsWidgetActionsListener {

    /**
     * Null without credentials or without a home club; then the card loads nothing and only "see
     * all" leads anywhere.
     */
    private val homeClubUuid: String?
        get() = credentials?.homeClubUuid

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        val uuid = homeClubUuid ?: return
        runWithCoroutine<Unit>(coroutineScope) {
            // The refresh finishes before the club is read, so the card shows the refreshed
            // record; a club that is not stored yields null and the card stays unfilled.
            updateCompaniesUseCase.runAsync().await().join()
            runAsyncAwait { companiesDao.getCompany(uuid) }?.let { show(it) }
        }
    }

    private fun show(club: Company) {
        // view is null once the view is detached, and then nothing is displayed.
        view?.displayData(ContactsWidgetViewModel().apply {
            widgetLabel = context.getString(R.string.contacts_widget_home_club)
            locationName = club.name
            // Blank or null parts are dropped: line "A" with a blank city gives "A", both present
            // give "A, B", neither gives an empty string.
            locationAddress = listOfNotNull(club.address.addressLine1, club.address.city)
                .filter { it.isNotBlank() }.joinToString(", ")
            locationImage = club.logoUrl
            locationImagePlaceholder = R.drawable.img_dash44_club_placeholder
        })
    }

    override fun onLocationSelected() {
        homeClubUuid?.let { navigation.openClub(it) }
    }

    override fun onViewWorkingHours() {
        homeClubUuid?.let { navigation.openWorkingHours(it) }
    }

    override fun onSeeAll() {
        navigation.openAllLocations()
    }

    // the club's social networks are not in the club data the server sends: their buttons stay hidden
    override fun onInstagramSelected() {}

    override fun onTwitterSelected() {}

    override fun onFacebookSelected() {}

    override fun onYoutubeSelected() {}
}
