package com.tortevo.mobile.my_account2

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.MembershipPreferenceForTest
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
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

    fun close() = server.close()


    companion object {
        const val EMAIL = "member@morefitness.example"
        const val PASSWORD = "Member123"
    }
}
