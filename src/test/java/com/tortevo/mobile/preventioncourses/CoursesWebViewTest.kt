package com.tortevo.mobile.preventioncourses

import com.tortevo.mobile.start.ui.SignedInApp
import android.webkit.WebView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 58: a course's HTML page, opened by its intent in the running app, shows the page under its title. */
@RunWith(RobolectricTestRunner::class)
class CoursesWebViewTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server

    @After
    fun tearDown() = server.close()

    @Test
    fun theCoursePageShowsItsHtmlUnderItsTitle() {
        // A course's rules come as HTML from the server; the course shows them on this page.
        val rules = TortevoApplication.getComponent().coursesApi().getCourses().first().rules!!
        assertEquals("HTML", rules.contentType)
        val html = rules.value
        val activity = StartHarness.open(CoursesWebViewActivity.createIntent(RuntimeEnvironment.getApplication(),
            "Rules", html))

        assertEquals("Rules", activity.title.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadData
        assertEquals(html, loaded?.data ?: page?.data)
        assertEquals("text/html; charset=utf-8", loaded?.mimeType)
    }
}
