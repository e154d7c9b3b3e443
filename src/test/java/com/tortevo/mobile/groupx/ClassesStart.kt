package com.tortevo.mobile.groupx

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.login.di.SignInModule
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * The program's start for the classes and courses tests: the running app (TortevoApplication) pointed at the
 * stand-in server through the QA setting, and the member signed in through the app's sign-in call, the credentials
 * kept as the app keeps a signed-in user's.
 */
object ClassesStart {

    const val MEMBER_EMAIL = "member@morefitness.example"
    const val MEMBER_PASSWORD = "Member123"

    fun signIn(server: StandInServer): UserCredentials {
        StartHarness.pointAppAt(server)
        val app = RuntimeEnvironment.getApplication() as TortevoApplication
        // The app's sign-in call: it keeps the member's membership and gives the session.
        val membership = SignInModule().provideMembershipPreference(app, TortevoApplication.getComponent().objectMapper())
        val result = StandardLoginClient(OkHttpClient(), membership)
            .loginAndCheckMigration(MEMBER_EMAIL, MEMBER_PASSWORD, null, null, null, null, null, null)
        check(result.isSuccess) { "sign-in failed" }
        app.setLastUsedCredentials(result.userCredentials)
        return result.userCredentials
    }

    /** The app keeps the member's credentials, but with a session the server no longer knows. */
    fun signOutOfServer(credentials: UserCredentials) {
        val expired = UserCredentials().apply {
            uuid = credentials.uuid
            homeClubUuid = credentials.homeClubUuid
            sessionId = "JSESSIONID=expired"
        }
        (RuntimeEnvironment.getApplication() as TortevoApplication).setLastUsedCredentials(expired)
    }
}
