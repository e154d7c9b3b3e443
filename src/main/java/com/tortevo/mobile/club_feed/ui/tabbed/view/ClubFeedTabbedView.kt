/*
 * Builds the tabbed club feed screen: a ViewPager fed by the injected pager adapter, and a tab
 * strip linked to it whose text colors come from the dynamic branding color. Each page change is
 * passed to the actions listener. When a listener is attached it is told right away that page 0 is
 * selected, because the pager's listener reports only later changes, not the starting page.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.view

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedTabbedBinding
import com.tortevo.mobile.club_feed.ui.tabbed.adapter.ClubFeedPagerAdapter
import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedActionsListener
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedTabbedView @Inject constructor(
	private val pagerAdapter: ClubFeedPagerAdapter
): DataBindingView<ViewClubFeedTabbedBinding, Any, ClubFeedTabbedActionsListener>(R.layout.view_club_feed_tabbed), IClubFeedTabbedView {

	override fun initViewComponents(rootView: View) {
		super.initViewComponents(rootView)

        binding.pager.apply {
            // set up viewpager
            adapter = pagerAdapter
            // Keeps two pages on each side of the visible one alive, so swiping between nearby
            // tabs does not rebuild their content.
            offscreenPageLimit = 2

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // The presenter learns of a page change only through this callback, so
                    // scrolling and scroll state events are ignored.
                    actionsListener.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        binding.viewTabsStrip.apply {
            setupWithViewPager(binding.pager)

            val selectedColor = BrandingColorFactory.getActionbarTextDynamicColor(viewContext)
            // Alpha 136 of 255 (about 53% opacity) draws unselected tab titles as a faded copy of
            // the selected branding color.
            val nonSelectedColor = ColorUtils.setAlphaComponent(selectedColor, 136)
            setTabTextColors(nonSelectedColor, selectedColor)
        }
	}

    override fun setActionsListener(actionsListener: ClubFeedTabbedActionsListener) {
        // The base call has to run first so that getActionsListener() on the next line returns the
        // listener just given.
        super.setActionsListener(actionsListener)

        getActionsListener().onPageSelected(0)
    }
}
