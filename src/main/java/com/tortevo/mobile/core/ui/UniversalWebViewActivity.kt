/*
 * createIntent packs the URL, title and analytics name into extras. The activity reads each extra
 * back only when the base WebViewActivity asks for it: the title in onCreate, the URL when the
 * fragment is created, and the name when the analytics screen name is requested.
 */
package com.tortevo.mobile.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.fragment.WebViewFragment
import com.tortevo.mobile.webview.BaseWebViewFragment
import com.tortevo.mobile.webview.WebViewActivity

/**
 * Any web page the app opens inside itself (terms of a reward, a feature's page...), with its title.
 */
class UniversalWebViewActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
    }

    /**
     * Without the EXTRA_URL extra, the fragment is created with a null URL.
     */
    override fun createFragment(): WebViewFragment = BaseWebViewFragment.newInstance(intent.getStringExtra(EXTRA_URL))

    override fun getFragmentTag(): String = FRAGMENT_TAG

    /**
     * Null when createIntent was given a null analyticsName.
     */
    override fun getAnalyticsScreenName(): String? = intent.getStringExtra(EXTRA_ANALYTICS_NAME)

    companion object {
        private const val FRAGMENT_TAG = "UNIVERSAL_WEB_VIEW_FRAGMENT"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ANALYTICS_NAME = "EXTRA_ANALYTICS_NAME"

        @JvmStatic
        fun createIntent(context: Context, url: String, title: String, analyticsName: String?): Intent =
            Intent(context, UniversalWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ANALYTICS_NAME, analyticsName)
    }
}
