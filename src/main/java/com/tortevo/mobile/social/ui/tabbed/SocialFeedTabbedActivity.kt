/*
 * Full-screen social feed. onCreate sets up the layout, the title and the up arrow, then starts
 * the load in the injected coroutine scope. loadFeed fetches, sorts and converts the events, and
 * the result becomes the list's adapter. Any exception during the load is logged and reveals the
 * error view instead.
 */
package com.tortevo.mobile.social.ui.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.social.client.SocialApi
import com.tortevo.mobile.social.ui.feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.social.ui.feed.adapter.SocialItemDataAdapter
import com.tortevo.mobile.social.widget.tabbed.presenter.loadFeed

import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The social feed screen (Features "social"): the member's social feed, newest first, as the social tile loads it,
 * or an error when it can't be loaded.
 */
class SocialFeedTabbedActivity : ActivityBase2() {

    @Inject
    lateinit var api: SocialApi

    @Inject
    lateinit var itemAdapter: SocialItemDataAdapter

    @Inject
    lateinit var scope: CoroutineScope

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the launch, since the coroutine looks up the list and the
        // error view in it.
        setContentView(R.layout.activity_social_feed)
        setTitle(R.string.activity_feed)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        scope.launch {
            try {
                findViewById<RecyclerView>(R.id.social_feed_list).adapter = SocialFeedListAdapter(api.loadFeed(itemAdapter))
            } catch (e: Exception) {
                Timber.w(e, "Social feed not loaded")
                findViewById<View>(R.id.social_feed_error).visibility = View.VISIBLE
            }
        }
    }

    override fun getAnalyticsScreenName(): String = "Club Feed"

    companion object {
        /**
         * A plain explicit intent, since the screen takes no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, SocialFeedTabbedActivity::class.java)
    }
}
