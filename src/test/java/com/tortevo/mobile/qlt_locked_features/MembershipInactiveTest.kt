/*
 * Builds the membership-inactive page by hand and checks the wording it shows for different
 * contract dates. `show` stores a membership parsed from JSON in the same preference the sign-in
 * module provides. It then wires a view, a data adapter and a presenter around that stored
 * membership, and `setView` leaves the view showing the result. Navigation is a stub that records
 * the FAQ address in `faq`, which the last test reads back after clicking the FAQ button.
 */
package com.tortevo.mobile.qlt_locked_features

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.LocalisationManager
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.login.di.SignInModule
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipInactiveDataAdapter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.navigation.MembershipInactiveNavigation
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactivePresenter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.MembershipInactiveView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Qualitrain "membership inactive" page (dead in this build, isQualitrain() is false, so driven here
 * from its presenter): the reason follows the membership's contract date; the FAQ button opens the brand's FAQ.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipInactiveTest {

    /**
     * Wraps the application in the app theme, so views inflated from this context get that theme's
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * Null until the stub navigation's `goToFaq` is called.
     */
    private var faq: String? = null

    /**
     * Returns the page's view for a membership whose contract date is `contractSignedDate`, taken
     * as written into the JSON. That may be an ISO time or any unreadable text.
     */
    private fun show(contractSignedDate: String): MembershipInactiveView {
        // the membership as the server sends it, kept as the sign-in keeps it
        val mapper = TortevoApplication.getComponent().objectMapper()
        // The membership is parsed with the app's own object mapper and kept in the preference the
        // presenter receives.
        val membership = SignInModule().provideMembershipPreference(context, mapper).apply {
            set(mapper.readValue("""{"membershipType": "MEMBER", "contractSignedDate": "$contractSignedDate"}""", Membership::class.java))
        }
        val view = MembershipInactiveView().apply { initViewComponents(context, null) }
        val systemUtils = SystemUtils(context)
        val adapter = MembershipInactiveDataAdapter(view, DateTimeUseCase(context), LocalisationManager.getInstance(),
            systemUtils, context)
        val presenter = MembershipInactivePresenter(object : MembershipInactiveNavigation {
            override fun goToFaq(url: String) { faq = url }
        }, membership, adapter, UrlConfig("https://qualitrain.example/faq"), LocalisationManager.getInstance(), systemUtils)
        // The presenter becomes the view's action listener before `setView`. This lets the FAQ
        // click in the last test reach the stub navigation.
        view.setActionsListener(presenter)
        presenter.setView(view)
        return view
    }

    /**
     * The text of the page's clarification TextView, where the reason is shown.
     */
    private fun message(view: MembershipInactiveView) =
        view.rootView.findViewById<TextView>(R.id.clarification).text.toString()

    @Test
    fun aContractStartingLaterShowsItsStartDateAPastOneNoActiveMembership() {
        // A date far in the future gives the start-date wording, with the year in it. A past date
        // gives the plain no-membership text.
        val later = message(show("2099-03-01T00:00:00.000Z"))
        assertTrue(later, later.startsWith("Your membership starts on") && later.contains("2099"))
        assertEquals("You have no active membership", message(show("2020-03-01T00:00:00.000Z")))
    }

    @Test
    fun anUnreadableDateSaysSoAndTheFaqButtonOpensTheBrandsFaq() {
        // A text that is not a date yields the could-not-be-checked message instead of either
        // date-based message.
        val view = show("soon")
        assertEquals("Your membership could not be checked", message(view))
        view.rootView.findViewById<android.view.View>(R.id.faq_btn).performClick()
        assertEquals("https://qualitrain.example/faq", faq)
    }
}
