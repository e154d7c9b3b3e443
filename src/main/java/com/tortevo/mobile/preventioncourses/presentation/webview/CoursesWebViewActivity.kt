/*
 * Shows a given HTML string in a WebView under a given title, with the up button enabled and the
 * system bars in the branded action bar color. Callers build the launch intent with createIntent,
 * which supplies both required extras. Links tapped in the page open in a Chrome Custom Tab
 * instead of loading in place.
 */
package com.tortevo.mobile.preventioncourses.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.preventioncourses.R

import dagger.android.AndroidInjection

class CoursesWebViewActivity : ActivityBase2() {
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_HTML_CONTENT = "html_content"
        fun createIntent(context: Context, title : String, htmlContent : String) : Intent {
            return Intent(context, CoursesWebViewActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_HTML_CONTENT, htmlContent)
        }
    }

    private lateinit var webView: WebView

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courses_webview)
        this.setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this))

        // Both extras must be present; an intent that was not built by createIntent and lacks
        // either one throws a NullPointerException here.
        val title = intent.getStringExtra(EXTRA_TITLE)!!
        val htmlContent = intent.getStringExtra(EXTRA_HTML_CONTENT)!!
        setTitle(title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView = findViewById(R.id.web_view)
        setupWebView()
        webView.loadData(Base64.encodeToString(htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
    }

    private fun setupWebView() {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val chromeCustomTabIntent = AppUtils.getChromeCustomTabIntent(this@CoursesWebViewActivity, request?.url?.toString())
                // Returning true tells the WebView that the navigation was handled by the started
                // custom tab; false, when AppUtils gives no intent, lets the WebView load the URL
                // itself.
                return if (chromeCustomTabIntent != null) {
                    startActivity(chromeCustomTabIntent)
                    true
                } else {
                    false
                }
            }
        }
    }
}
