/*
 * Supplies the two pages of the feed pager, each a SocialFeedFragment, with titles from string
 * resources. Position 1 is the user's own feed (newInstance(true), title "me"); any other
 * position, in practice 0, is the club feed. Only the current fragment is resumed, per the
 * behavior flag.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedPagerAdapter @Inject constructor(
        private val context: Context,
        fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return if (position == TAB_POSITION_MY_FEED) {
            SocialFeedFragment.newInstance(true)
        } else {
            SocialFeedFragment.newInstance(false)
        }
    }

    override fun getPageTitle(position: Int): String {
        return if (position == TAB_POSITION_MY_FEED) {
            context.getString(R.string.me)
        } else {
            context.getString(R.string.club)
        }
    }

    override fun getCount(): Int {
        return 2
    }

    companion object {

        /**
         * The club tab is first at 0 and my feed second at 1; the presenter checks selected pages
         * against these same values.
         */
        const val TAB_POSITION_MY_FEED = 1
        const val TAB_POSITION_CLUB_FEED = 0
    }
}
