package com.tortevo.mobile.groupx

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import org.robolectric.RuntimeEnvironment

/**
 * The program's start for the classes and courses tests: the running app (TortevoApplication) pointed at the
 * stand-in server through the QA setting, and the member signed in with a session the server opened, kept as the
 * app keeps a signed-in user's credentials.
 */
object ClassesStart {

    const val MEMBER_EMAIL = "member@morefitness.example"

    fun signIn(server: StandInServer): UserCredentials {
        StartHarness.pointAppAt(server)
        val store = SignInArea.store(server)
        val member = store.user(MEMBER_EMAIL)
        val credentials = UserCredentials().apply {
            uuid = member.uuid
            homeClubUuid = member.homeClubUuid
            sessionId = "JSESSIONID=" + store.openSession(member)
        }
        (RuntimeEnvironment.getApplication() as TortevoApplication).setLastUsedCredentials(credentials)
        return credentials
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
