package com.tortevo.mobile.core.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.tortevo.mobile.start.ui.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every screen of the manifest (as merged: screens added later are covered) opens for a signed-in member without
 * a window fault: its theme leaves the action bar to the screen's own toolbar. A screen opened here without the
 * extras or features its callers give it may fail for those; that is not counted.
 */
@RunWith(RobolectricTestRunner::class)
class EveryScreenOpensTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun everyActivityInTheManifestOpens() {
        app.signIn()
        val activities = app.app.packageManager.getPackageInfo(app.app.packageName, PackageManager.GET_ACTIVITIES).activities
        val failed = activities.mapNotNull { screen ->
            try {
                app.open<Activity>(Intent().setClassName(app.app, screen.name))
                null
            } catch (e: IllegalStateException) {
                if ("action bar" in e.message.orEmpty() || "Theme.AppCompat" in e.message.orEmpty()) "${screen.name}: $e" else null
            } catch (e: RuntimeException) {
                null
            }
        }
        assertEquals("", failed.joinToString("\n"))
    }
}
