/*
 * Shows one subject's history in a two-tab screen and puts a new AnalysisHistoricalTabFragment
 * into the container each time a tab is selected. The argument comes from the intent extra that
 * createIntent sets, and every tab fragment gets that argument with its tab position. The selected
 * position is saved in onSaveInstanceState and selected again in onCreate before the listener is
 * attached. Restoring therefore does not replace the fragment that the fragment manager brought
 * back.
 */
package com.tortevo.mobile.analysis.historical_view.details_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisTabFragmentArgs
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/** The historical graphs of one age or metric (the argument says which), in a monthly and a yearly tab. */
class AnalysisDetailsActivity : ActivityBase2() {

    /**
     * Read from the intent on every access. It is null when the activity was started without the
     * extra, and then the !! in showTab throws.
     */
    val argument: AnalysisDetailsArgument?
        get() = intent.getParcelableExtra(EXTRA_ARGUMENT)

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_details_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val tabs = findViewById<TabLayout>(R.id.analysis_details_tabs)
        tabs.addTab(tabs.newTab().setText(R.string.analysis_details_tab_monthly))
        tabs.addTab(tabs.newTab().setText(R.string.analysis_details_tab_yearly))
        // This runs before the listener is added, so restoring position 1 (yearly) selects that
        // tab without calling showTab.
        savedInstanceState?.let { tabs.getTabAt(it.getInt(STATE_SELECTED_TAB))?.select() }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab keeps its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Only on a fresh start; after a restore the fragment brought back is kept.
        if (savedInstanceState == null) showTab(AnalysisHistoricalTabFragment.MONTHLY_TAB_POSITION)
    }

    /**
     * replace removes whatever the container holds, so only one tab fragment exists at a time.
     */
    private fun showTab(position: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.analysis_details_container,
                AnalysisHistoricalTabFragment.newInstance(AnalysisTabFragmentArgs(argument!!, position)))
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back to select the same tab.
        outState.putInt(STATE_SELECTED_TAB, findViewById<TabLayout>(R.id.analysis_details_tabs).selectedTabPosition)
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        /**
         * Key of the AnalysisDetailsArgument extra; createIntent writes it and argument reads it.
         */
        const val EXTRA_ARGUMENT = "EXTRA_ANALYSIS_DETAILS_ARGUMENT"
        private const val STATE_SELECTED_TAB = "STATE_SELECTED_TAB"

        fun createIntent(context: Context, argument: AnalysisDetailsArgument): Intent =
            Intent(context, AnalysisDetailsActivity::class.java).putExtra(EXTRA_ARGUMENT, argument)
    }
}
