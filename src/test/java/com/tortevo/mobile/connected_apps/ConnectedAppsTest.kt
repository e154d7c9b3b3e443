/*
 * Signs in, opens the connected-apps feature through its launch intent and compares the screen's
 * texts before and after the connection flag is set. Each open starts a new activity, so the
 * second one reads the changed preference.
 */
package com.tortevo.mobile.connected_apps

import android.app.Activity
import android.content.Context
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the program's start: "connectedApps2" lists the connectable app (Samsung Health) with its state. */
@RunWith(RobolectricTestRunner::class)
class ConnectedAppsTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun samsungHealthShowsWhetherItIsConnected() {
        app.signIn()
        val before: Activity = app.open(Features.CONNECTED_APPS_2.getLaunchActivityIntent(app.app))
        assertEquals(listOf("Connected apps", "Samsung Health"), app.texts(before))

        // The screen takes the connected state from this shared preference; commit writes it
        // before the second open.
        app.app.getSharedPreferences("shealth_connection", Context.MODE_PRIVATE).edit().putBoolean("connected", true).commit()
        val after: Activity = app.open(Features.CONNECTED_APPS_2.getLaunchActivityIntent(app.app))
        assertEquals(listOf("Connected apps", "Samsung Health", "Connected"), app.texts(after))
    }
}
