package com.tortevo.mobile.start.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.login.di.SignInModule
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.dashboard.DashboardArea
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running app (TortevoApplication, its own Dagger graph) pointed at the stand-in server, with the seeded member
 * signed in through the app's own sign-in call (the session and membership kept as the app keeps them). A test adds
 * the features its screens need with [features], and loads the profile and follows the launcher with [signIn].
 */
open class SignedInApp @JvmOverloads constructor(email: String = MEMBER_EMAIL) : AutoCloseable {

    val app = RuntimeEnvironment.getApplication() as TortevoApplication
    val server: StandInServer = StandInServer.start()
    val member: SignInStore.User = SignInArea.store(server).user(email)
    val credentials: UserCredentials

    init {
        // results the app keeps for a while (CacheStrategy) belong to an earlier test's server
        CacheStrategy.clearAll()
        // jobs an earlier test's screens started under a name (the clubs' refresh) ran on that test's main thread: a
        // job left unfinished there never ends, and the screens that wait for it here would wait for ever
        (Class.forName("com.tortevo.mobile.core.usecases.CoroutinesKt").getDeclaredField("namedJobs")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        StartHarness.pointAppAt(server)
        val membership = SignInModule().provideMembershipPreference(app, TortevoApplication.getComponent().objectMapper())
        val result = StandardLoginClient(OkHttpClient(), membership)
            .loginAndCheckMigration(member.email, member.password, null, null, null, null, null, null)
        check(result.isSuccess) { "sign-in failed" }
        credentials = result.userCredentials
        app.setLastUsedCredentials(credentials)
    }

    /**
     * Gives the member these features (JSON objects as the server sends them) besides the default ones, each in place
     * of a default one with its id, and loads them.
     */
    fun features(vararg features: String): SignedInApp {
        val store = DashboardArea.store(server)
        val all = store.features(member.email)
        features.map { Http.MAPPER.readTree(it) as ObjectNode }.forEach { feature ->
            all.removeAll { it.path("id") == feature.path("id") }
            all.add(feature)
        }
        store.setFeatures(member.email, all)
        DynamicFeaturesTask().execute(app)
        return this
    }

    /** Loads the member's profile as after sign-in; the launcher then leads to the dashboard. */
    fun signIn(): SignedInApp {
        app.updateUserProfileAndDashboardStats()
        waitUntil { app.userProfile != null && app.userProfile.homeClubUuid != null }
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", StartHarness.launch().component!!.className)
        return this
    }

    /** The app keeps the member's credentials, but with a session the server no longer knows. */
    fun expireSession() = app.setLastUsedCredentials(UserCredentials().apply {
        uuid = credentials.uuid
        homeClubUuid = credentials.homeClubUuid
        sessionId = "JSESSIONID=expired"
    })

    /** Runs the main thread until [done] holds (the calls run on other threads). */
    open fun waitUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : Activity> open(intent: Intent): T = StartHarness.open(intent) as T

    /** Follows the launcher to the dashboard and waits until it shows this text, or else its tabs. */
    @JvmOverloads
    fun openDashboard(text: String? = null): Activity {
        val dashboard: Activity = open(StartHarness.launch())
        waitUntil { if (text == null) texts(dashboard).size > 3 else text in texts(dashboard) }
        return dashboard
    }

    fun texts(activity: Activity): List<String> = StartHarness.visibleTexts(activity.window.decorView)

    /** Taps the view showing this text: the nearest view up its parents that takes taps. */
    fun tapText(activity: Activity, text: String) = StartHarness.tapText(activity.window.decorView, text)

    override fun close() {
        StartHarness.leaveScreens()
        server.close()
    }

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
    }
}
