/*
 * Dashboard fragment that hosts the contacts card and carries out its navigation by starting
 * activities for a club, its opening hours or all locations. It is built through newInstance,
 * whose feature id also names the widget.
 */
package com.tortevo.mobile.contacts.widget

import android.os.Bundle
import com.tortevo.mobile.contacts.ContactsInfoActivity
import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.contacts.widget.presenter.ContactsWidgetPresenter
import com.tortevo.mobile.contacts.widget.view.ContactsWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.locations.Flow
import com.tortevo.mobile.locations.LocationsActivity
import dagger.android.support.AndroidSupportInjection

/** The dashboard's contacts tile (feature "contactsAndLocation"): the member's home club. */
class ContactsDashboardWidget : DashboardWidget<ContactsWidgetView, ContactsWidgetPresenter>(), IContactsWidgetNavigation {

    /**
     * Feature id "contactsAndLocation" gives "ContactsDashboardWidget_contactsAndLocation";
     * requireArguments throws if the fragment was created without newInstance.
     */
    override val widgetUniqueTag: String
        get() = "ContactsDashboardWidget_" + requireArguments().getString(EXTRA_FEATURE_ID)

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openClub(clubUuid: String) {
        startActivity(ContactsInfoActivity.createIntent(requireContext(), clubUuid))
    }

    override fun openWorkingHours(clubUuid: String) {
        // Differs from openClub only by the extra true argument to createIntent.
        startActivity(ContactsInfoActivity.createIntent(requireContext(), clubUuid, true))
    }

    override fun openAllLocations() {
        startActivity(LocationsActivity.createIntent(requireContext(), Flow.ALL_LOCATIONS))
    }

    companion object {
        private const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        @JvmStatic
        fun newInstance(featureId: String): ContactsDashboardWidget = ContactsDashboardWidget().apply {
            // The feature id goes into the fragment's arguments Bundle, so it survives the
            // fragment being recreated.
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
