package com.tortevo.mobile.chekin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.checkin.CheckinData
import com.tortevo.standin.Http
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The signed-in app (start/ui/SignedInApp) for the check-in tests, with the check-in features among the member's;
 * [checkInSettings] go into the "checkIn" feature's preferences.
 */
class CheckinStart(checkInSettings: Map<String, Boolean> = emptyMap()) : SignedInApp() {

    val data: CheckinData = server.store(CheckinData::class.java)

    init {
        features(*CHECKIN_FEATURES.map { type ->
            Http.MAPPER.createObjectNode().put("id", type).put("type", type).put("group", "Menu").put("order", 50)
                .put("span", 1).also { feature ->
                    val preferences = feature.putObject("preferences").put("title", type)
                    if (type == "checkIn") checkInSettings.forEach { (key, value) -> preferences.put(key, value) }
                }.toString()
        }.toTypedArray())
    }

    /** Opens the screen of [intent] (resumed) and lets its background work report. */
    override fun <T : Activity> open(intent: Intent): T = super.open<T>(intent).also { idle() }

    /** The intent the screen last started. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock moving on (the barcodes' refresh), until [done] holds. */
    override fun waitUntil(timeoutMillis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }

    companion object {
        val CHECKIN_FEATURES = listOf("checkIn", "checkInHistory", "checkinAccessCard", "guestPassFeature")
    }
}
