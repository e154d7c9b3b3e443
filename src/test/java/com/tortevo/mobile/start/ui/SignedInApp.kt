package com.tortevo.mobile.start.ui

import android.os.Looper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.dashboard.DashboardArea
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running app (TortevoApplication, its own Dagger graph) pointed at the stand-in server, with the seeded member
 * signed in (a session the server opened, kept as the app keeps the last used credentials), and the member's
 * features loaded by the app's DynamicFeaturesTask. A test adds the features its screens need with [features].
 */
class SignedInApp(email: String = MEMBER_EMAIL) : AutoCloseable {

    val app = RuntimeEnvironment.getApplication() as TortevoApplication
    val server: StandInServer = StandInServer.start()
    val member: SignInStore.User = SignInArea.store(server).user(email)
    val credentials = UserCredentials().apply {
        uuid = member.uuid
        homeClubUuid = member.homeClubUuid
        sessionId = "JSESSIONID=" + SignInArea.store(server).openSession(member)
    }

    init {
        // results the app keeps for a while (CacheStrategy) belong to an earlier test's server
        CacheStrategy.clearAll()
        StartHarness.pointAppAt(server)
        app.setLastUsedCredentials(credentials)
    }

    /** Gives the member these features (JSON objects as the server sends them) besides the default ones, and loads them. */
    fun features(vararg features: String): SignedInApp {
        val store = DashboardArea.store(server)
        val all = store.features(member.email)
        features.forEach { all.add(Http.MAPPER.readTree(it) as ObjectNode) }
        store.setFeatures(member.email, all)
        DynamicFeaturesTask().execute(app)
        return this
    }

    /** Runs the main thread until [done] holds (the calls run on other threads). */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() = server.close()

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
    }
}
