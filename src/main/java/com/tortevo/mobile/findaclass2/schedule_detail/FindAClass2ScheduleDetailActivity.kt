/*
 * Reads the three extras that createIntent writes. For a PDF source it hands the URL to another
 * app through ACTION_VIEW and closes. Otherwise it loads the URL in a full-screen WebView, titled
 * with the club name and with an up arrow.
 */
package com.tortevo.mobile.findaclass2.schedule_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.findaclass.model.Schedule
import dagger.android.AndroidInjection

/**
 * A club's own class schedule: a web page under the club's name, or a PDF handed to the device's viewer.
 */
class FindAClass2ScheduleDetailActivity : ActivityBase2() {

    companion object {
        private const val EXTRA_URL = "EXTRA_SCHEDULE_URL"
        private const val EXTRA_CLUB_NAME = "EXTRA_SCHEDULE_CLUB_NAME"
        private const val EXTRA_SOURCE = "EXTRA_SCHEDULE_SOURCE"

        /**
         * The source goes into the intent as its typeId string, or null when the schedule has
         * none; onCreate compares strings only.
         */
        @JvmStatic
        fun createIntent(context: Context, schedule: Schedule): Intent =
            Intent(context, FindAClass2ScheduleDetailActivity::class.java)
                .putExtra(EXTRA_URL, schedule.url)
                .putExtra(EXTRA_CLUB_NAME, schedule.clubName)
                .putExtra(EXTRA_SOURCE, schedule.source?.typeId)
    }

    lateinit var webView: WebView

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a WebView can't show a PDF
        if (intent.getStringExtra(EXTRA_SOURCE) == Schedule.Source.PDF.typeId) {
            // With no URL nothing is opened, but the activity still finishes.
            intent.getStringExtra(EXTRA_URL)?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // Finishing and returning here keeps the WebView from being created for a PDF.
            finish()
            return
        }
        webView = WebView(this)
        // With a WebViewClient set, links tapped inside the page load in this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the title only when a club name was passed; otherwise the activity keeps its
        // default title.
        intent.getStringExtra(EXTRA_CLUB_NAME)?.let { title = it }
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun getAnalyticsScreenName(): String? = "Find a Class 2 Schedule"
}
