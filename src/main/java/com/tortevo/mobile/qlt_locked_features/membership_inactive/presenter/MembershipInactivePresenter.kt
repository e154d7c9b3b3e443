/*
 * Decides which inactive-membership state to show and routes FAQ taps. Attaching a view runs
 * setData. setData reads the stored membership, parses its contract signed date as ISO 8601 and
 * compares it with the current system time. The resulting status is passed to the data adapter.
 * The FAQ action prefers a configured URL and otherwise builds a default from the locale code
 * before handing it to navigation.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipInactiveDataAdapter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipStatus
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusExpired
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusNotStarted
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusUnknown
import com.tortevo.mobile.qlt_locked_features.membership_inactive.navigation.MembershipInactiveNavigation
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.IMembershipInactiveView
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.text.ParseException
import java.util.Date

@ScreenScope
class MembershipInactivePresenter(
    private val navigation: MembershipInactiveNavigation,
    private val membershipPref: IPreference<Membership>,
    private val dataAdapter: MembershipInactiveDataAdapter,
    private val faqUrlConfig: UrlConfig?,
    private val localisationUseCase: ILocalisationUseCase,
    private val systemUtils: ISystemUtils
) : BasePresenter<IMembershipInactiveView>(), MembershipInactiveActionsListener {

    /**
     * Calls super first, then loads data, so every call to setView reparses the stored membership.
     */
    override fun setView(view: IMembershipInactiveView) {
        super.setView(view)
        setData()
    }

    override fun onFaqClicked() {
        // If faqUrlConfig is null, or url() yields null, the FAQ URL built from the current locale
        // code is used instead.
        val faqUrl = faqUrlConfig?.url() ?: TortevoUrl.getLocalizedFaqUrl(localisationUseCase.localeCode)
        navigation.goToFaq(faqUrl)
    }

    private fun setData() {
        val membership = membershipPref.get()
        // With no stored membership, no status is passed to the adapter at all.
        if (membership != null) {
            val data: MembershipStatus = try {

                // Only ParseException is caught below, so any other exception from parsing or from
                // currentTime propagates out of setView.
                val date = ISO8601DateFormatter.parse(membership.contractSignedDate ?: "")
                val currentDate = Date(systemUtils.currentTime())
                // A date strictly before now counts as expired. A date equal to or after now
                // counts as not started, so a contract signed an hour from now gives
                // StatusNotStarted carrying that date.
                if (date.before(currentDate)) {
                    StatusExpired
                } else {
                    StatusNotStarted(date)
                }
            } catch (e: ParseException) {
                StatusUnknown
            }
            // MembershipInactiveDataAdapter.getViewModel maps this status to the displayed text.
            dataAdapter.setData(data)
        }
    }
}
