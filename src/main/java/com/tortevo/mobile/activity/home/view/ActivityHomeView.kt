/*
 * Binds the layout's tab strip, pager and progress bar in initViewComponents. That must run before
 * displayTabs, hideTabView, hideContent or showContent, which touch the lateinit fields. Page
 * changes are forwarded to the action listener. displayTabs installs the adapter once from the
 * injected tab list and reports page 0 itself. showContent and hideContent swap the pager with the
 * progress bar.
 */
package com.tortevo.mobile.activity.home.view

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.home.presenter.IActivityHomeActionListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The activity home screen: a tab strip over a pager of the activity pages (activity levels, gym ranking). The
 * pages are added when the presenter displays the tabs; with a single page the strip is hidden.
 */
@ScreenScope
class ActivityHomeView @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val tabs: @JvmSuppressWildcards List<ActivityHomeTab>
) : BaseView<IActivityHomeActionListener>(R.layout.view_activity_home), IActivityHomeView {

    private lateinit var tabLayout: TabLayout
    private lateinit var pager: ViewPager
    private lateinit var progress: ProgressBar

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        tabLayout = rootView.findViewById(R.id.activity_home_tabs)
        pager = rootView.findViewById(R.id.activity_home_pager)
        progress = rootView.findViewById(R.id.activity_home_progress)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // actionsListener may be null when no presenter is attached; the change is then
                // dropped.
                actionsListener?.onPageSelected(position)
            }
        })
        // The strip takes its tabs from the adapter's page titles, so it fills in once displayTabs
        // sets the adapter.
        tabLayout.setupWithViewPager(pager)
    }

    override fun displayTabs() {
        // A second call keeps the existing adapter, so the pages' fragments are not created again.
        if (pager.adapter != null) {
            return
        }
        // Keeps every page alive off screen, so with two tabs neither page's fragment is torn down
        // when swiping.
        pager.offscreenPageLimit = tabs.size
        // With this behavior, only the visible page's fragment is resumed; the other pages stay
        // started.
        pager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The adapter calls getItem only when it has no fragment for that position, so
            // createFragment runs lazily.
            override fun getItem(position: Int): Fragment = tabs[position].createFragment()
            override fun getCount(): Int = tabs.size
            override fun getPageTitle(position: Int): CharSequence = tabs[position].title
        }
        // With zero or one page, the strip is hidden.
        if (tabs.size < 2) {
            hideTabView()
        }
        if (tabs.isNotEmpty()) {
            // Setting an adapter does not fire onPageSelected for the first page, so page 0 is
            // reported here. An empty list reports nothing.
            actionsListener?.onPageSelected(0)
        }
    }

    override fun hideTabView() {
        tabLayout.visibility = View.GONE
    }

    override fun hideContent() {
        // INVISIBLE rather than GONE keeps the pager's space in the layout while the progress bar
        // shows.
        pager.visibility = View.INVISIBLE
        progress.visibility = View.VISIBLE
    }

    override fun showContent() {
        pager.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }
}
