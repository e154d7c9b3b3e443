/*
 * Follows a course's Rules row from the details screen into the web view screen. The courses
 * screen is opened by its feature intent and the course is tapped, then the details screen's
 * started intent is opened. Each wait lays the window out first so that list rows are bound. The
 * test checks the started activity's class and title, and the HTML given to the WebView as
 * recorded by its shadow.
 */
package com.tortevo.mobile.preventioncourses

import com.tortevo.mobile.start.ui.SignedInApp
import android.app.Activity
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the courses screen: a course's Rules row (HTML from the server) opens its page under its title. */
@RunWith(RobolectricTestRunner::class)
class CoursesWebViewTest {

    private val signedIn = SignedInApp()

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theCourseRulesRowOpensItsHtmlPageUnderItsTitle() {
        val tabbed = signedIn.open<Activity>(Features.PREVENTION_COURSES.getLaunchActivityIntent(signedIn.app))
        signedIn.waitUntil { relayout(tabbed); "Back fit" in signedIn.texts(tabbed) }
        signedIn.tapText(tabbed, "Back fit")
        val details = StartHarness.open(shadowOf(tabbed).nextStartedActivity)
        signedIn.waitUntil { relayout(details); "Rules" in signedIn.texts(details) }
        signedIn.tapText(details, "Rules")

        val intent = shadowOf(details).nextStartedActivity
        assertEquals(CoursesWebViewActivity::class.java.name, intent.component!!.className)
        val activity = StartHarness.open(intent)
        assertEquals("Rules", activity.title.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadData
        // The page may arrive through either call. loadData's content is decoded from Base64, and
        // when loadData was never called the data of loadDataWithBaseURL is compared instead.
        assertEquals("<p>One unit a week.</p>", loaded?.let { String(Base64.decode(it.data, Base64.DEFAULT)) } ?: page?.data)
        // Only loadData records this MIME type, so this line also requires that loadData was the
        // call used.
        assertEquals("text/html; charset=utf-8", loaded?.mimeType)
    }

    private fun relayout(activity: Activity) {
        // Uses the same fixed-size pass as the other course tests, so lists lay out their rows
        // before their texts are read.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }
}
