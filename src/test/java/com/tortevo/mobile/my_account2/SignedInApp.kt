package com.tortevo.mobile.my_account2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.MembershipPreferenceForTest
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.dashboard.DashboardStore
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/**
 * The running app (TortevoApplication) pointed at the stand-in server, with the seeded member signed in through
 * the app's own login call; the launcher then leads to the dashboard. Screens are opened by the app's intents.
 */
class SignedInApp {

    val server: StandInServer = StandInServer.start()
    val app: TortevoApplication = RuntimeEnvironment.getApplication() as TortevoApplication
    lateinit var credentials: UserCredentials

    fun signIn(email: String = EMAIL, password: String = PASSWORD): SignedInApp {
        StartHarness.pointAppAt(server)
        val result = StandardLoginClient(OkHttpClient(), MembershipPreferenceForTest())
            .loginAndCheckMigration(email, password, null, null, null, null, null, null)
        check(result.isSuccess) { "sign-in failed" }
        credentials = result.userCredentials
        app.setLastUsedCredentials(credentials)
        app.updateUserProfileAndDashboardStats()
        waitUntil { app.userProfile != null }
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity",
            StartHarness.launch().component!!.className)
        return this
    }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return StartHarness.open(intent) as T
    }

    fun waitUntil(shown: () -> Any? = { "" }, condition: () -> Boolean) {
        StartHarness.waitUntil { condition() }
        check(condition()) { "timed out; shown: " + shown() }
    }

    /** Adds these features (JSON objects) to the member's features on the server, before signing in. */
    fun addFeatures(vararg features: String): SignedInApp {
        val store = server.store(DashboardStore::class.java)
        val all = store.features(EMAIL)
        features.forEach { all.add(Http.MAPPER.readTree(it)) }
        store.setFeatures(EMAIL, all)
        return this
    }

    /** Follows the launcher to the dashboard and waits until it shows this text. */
    fun openDashboard(text: String): Activity {
        val dashboard: Activity = open(StartHarness.launch())
        waitUntil({ texts(dashboard) }) { text in texts(dashboard) }
        return dashboard
    }

    fun texts(activity: Activity): List<String> = StartHarness.visibleTexts(activity.window.decorView)

    /** Taps the view showing this text: the nearest view up its parents that takes taps. */
    fun tapText(activity: Activity, text: String) {
        var view: View = find(activity.window.decorView, text) ?: throw AssertionError("No view shows $text")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && text == view.text.toString() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun close() = server.close()


    companion object {
        const val EMAIL = "member@morefitness.example"
        const val PASSWORD = "Member123"
    }
}
