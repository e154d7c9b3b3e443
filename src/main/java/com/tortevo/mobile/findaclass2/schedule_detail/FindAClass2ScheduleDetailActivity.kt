package com.tortevo.mobile.findaclass2.schedule_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.findaclass.model.Schedule
import dagger.android.AndroidInjection

/**
 * A club's own class schedule (a web page, or a PDF shown through the page) under the club's name.
 */
class FindAClass2ScheduleDetailActivity : ActivityBase2() {

    companion object {
        private const val EXTRA_URL = "EXTRA_SCHEDULE_URL"
        private const val EXTRA_CLUB_NAME = "EXTRA_SCHEDULE_CLUB_NAME"

        @JvmStatic
        fun createIntent(context: Context, schedule: Schedule): Intent =
            Intent(context, FindAClass2ScheduleDetailActivity::class.java)
                .putExtra(EXTRA_URL, schedule.url)
                .putExtra(EXTRA_CLUB_NAME, schedule.clubName)
    }

    lateinit var webView: WebView

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra(EXTRA_CLUB_NAME)?.let { title = it }
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun getAnalyticsScreenName(): String? = "Find a Class 2 Schedule"
}
