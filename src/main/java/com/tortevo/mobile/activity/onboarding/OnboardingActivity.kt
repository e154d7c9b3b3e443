/*
 * Walks through three title and description pages, keeping the current index in page. The index is
 * restored from the saved state, so recreating the activity stays on the same page. Each Next
 * click advances and redraws through showPage. On the last page the same button sets RESULT_OK and
 * finishes. The activity home module starts this screen for a result.
 */
package com.tortevo.mobile.activity.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * The first visit's introduction to activity levels: one page after another (activity levels, activity points,
 * gym ranking); "Next" turns the page and "Got it" on the last page closes the screen with RESULT_OK.
 */
class OnboardingActivity : ActivityBase2() {

    /**
     * Pairs of title and description resource ids, shown in this order.
     */
    private val pages = listOf(
        R.string.activity_levels to R.string.activity_levels_description,
        R.string.what_are_activity_points to R.string.activity_points_description,
        R.string.gym_ranking to R.string.gym_ranking_description
    )

    /**
     * Index into pages, from 0 to pages.lastIndex.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_onboarding)
        // On a first launch the saved state is null, so the walk starts at page 0.
        page = savedInstanceState?.getInt(KEY_PAGE) ?: 0
        findViewById<Button>(R.id.btn_onboarding_next).setOnClickListener { onNextClicked() }
        showPage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE, page)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    private fun onNextClicked() {
        // With three pages lastIndex is 2, so clicks on pages 0 and 1 advance, and a click on page
        // 2 closes the screen.
        if (page < pages.lastIndex) {
            page++
            showPage()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showPage() {
        val (title, description) = pages[page]
        findViewById<TextView>(R.id.tv_onboarding_title).setText(title)
        findViewById<TextView>(R.id.tv_onboarding_description).setText(description)
        // The last page's button reads "got it"; earlier pages read "next".
        findViewById<Button>(R.id.btn_onboarding_next).setText(if (page < pages.lastIndex) R.string.activity_onboarding_next else R.string.got_it)
    }

    companion object {
        private const val KEY_PAGE = "page"

        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
