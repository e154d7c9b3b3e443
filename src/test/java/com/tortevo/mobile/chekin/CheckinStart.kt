package com.tortevo.mobile.chekin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.tortevo.mobile.core.TortevoApplication
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.login.di.SignInModule
import okhttp3.OkHttpClient
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.server.checkin.CheckinData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.dashboard.DashboardStore
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app from its start for the check-in tests: TortevoApplication pointed at the stand-in server, the seeded
 * member signed in through the app's sign-in call (credentials kept as the app keeps them), and screens
 * opened by the intents the app builds; [checkInSettings] go into the "checkIn" feature's preferences.
 */
class CheckinStart(checkInSettings: Map<String, Boolean> = emptyMap()) : AutoCloseable {

    val server: StandInServer = StandInServer.start()
    val app: TortevoApplication = RuntimeEnvironment.getApplication() as TortevoApplication
    val member: SignInStore.User
    val data: CheckinData

    init {
        StartHarness.pointAppAt(server)
        val signIn = SignInArea.store(server)
        member = signIn.user(MEMBER_EMAIL)
        data = server.store(CheckinData::class.java)
        // The app's sign-in call: it keeps the member's membership (barcode) and gives the session.
        val membership = SignInModule().provideMembershipPreference(app, TortevoApplication.getComponent().objectMapper())
        val result = StandardLoginClient(OkHttpClient(), membership)
            .loginAndCheckMigration(MEMBER_EMAIL, MEMBER_PASSWORD, null, null, null, null, null, null)
        check(result.isSuccess) { "sign-in failed" }
        app.setLastUsedCredentials(result.userCredentials)
        // The member's features with the check-in ones, as the server sends them to the signed-in member (the
        // features call with the session), kept in the app's features repository.
        val dashboard = server.store(DashboardStore::class.java)
        val features = dashboard.features(MEMBER_EMAIL).deepCopy()
        for (type in CHECKIN_FEATURES) {
            features.addObject().put("id", type).put("type", type).put("group", "Menu").put("order", 50).put("span", 1)
                .putObject("preferences").put("title", type)
                .apply { if (type == "checkIn") checkInSettings.forEach { (key, value) -> put(key, value) } }
        }
        dashboard.setFeatures(MEMBER_EMAIL, features)
        val body = Call(OkHttpClient()).acceptJson().credentials(result.userCredentials)
            .url(TortevoUrl.withPath("/np/exerciser/features")).executeGet().verify().body
        val dtos: List<FeatureDto> = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .readValue(body, object : TypeReference<List<FeatureDto>>() {})
        (TortevoApplication.getComponent().featureRepository() as FeaturesRepository).save(dtos)
    }

    /** Opens the screen of [intent] (resumed) and lets its background work report. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T = (StartHarness.open(intent) as T).also { idle() }

    /** The intent the screen last started. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (where background work reports) until [condition] holds, or fails after 10 s. */
    fun waitUntil(what: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out " + what() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }

    override fun close() = server.close()

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
        const val MEMBER_PASSWORD = "Member123"
        val CHECKIN_FEATURES = listOf("checkIn", "checkInHistory", "checkinAccessCard", "guestPassFeature")
    }
}
