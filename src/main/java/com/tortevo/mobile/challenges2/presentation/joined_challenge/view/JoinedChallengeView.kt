package com.tortevo.mobile.challenges2.presentation.joined_challenge.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.view.ChallengeGoalProgressView
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.view.ChallengeRecommendationView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener
import com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The joined challenge: its overview, a Progress tab (progress, pace, rank) and an Info tab; leave at the bottom. */
@ScreenScope
class JoinedChallengeView @Inject constructor(
    private val goalProgressView: ChallengeGoalProgressView,
    private val recommendationView: ChallengeRecommendationView
) : BaseDataView2<JoinedChallengeViewModel, JoinedChallengeActionsListener>(R.layout.activity_joined_challenge_2),
    IJoinedChallengeView {

    private lateinit var tabs: TabLayout
    private lateinit var progressPage: View
    private lateinit var infoPage: View
    private lateinit var rank: TextView
    private lateinit var info: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<Toolbar>(R.id.toolbar).apply {
            navigationIcon = ContextCompat.getDrawable(viewContext, R.drawable.up_arrow)
            setNavigationOnClickListener { actionsListener?.onBackPressed() }
        }
        progressPage = rootView.findViewById(R.id.progress_page)
        infoPage = rootView.findViewById(R.id.info_page)
        rank = rootView.findViewById(R.id.rank)
        info = rootView.findViewById(R.id.info)
        add(goalProgressView.apply { initViewComponents(viewContext, progressPage as ViewGroup, false) }.rootView, 0)
        add(recommendationView.apply { initViewComponents(viewContext, progressPage as ViewGroup, false) }.rootView, 1)
        rootView.findViewById<View>(R.id.leave_button).setOnClickListener { actionsListener?.onLeaveChallengeRequested() }
        tabs = rootView.findViewById(R.id.joined_tabs)
        tabs.addTab(tabs.newTab().setText(R.string.challenge_tab_progress))
        tabs.addTab(tabs.newTab().setText(R.string.challenge_tab_info))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) actionsListener?.onProgressTabSelected() else actionsListener?.onInfoTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun add(view: View, index: Int) = (progressPage as ViewGroup).addView(view, index)

    override fun displayData(data: JoinedChallengeViewModel) {
        super.displayData(data)
        rank.text = data.rank
        info.text = data.info
    }

    fun showRecommendation(show: Boolean) {
        recommendationView.rootView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgressTabSelected() {
        progressPage.visibility = View.VISIBLE
        infoPage.visibility = View.GONE
    }

    override fun setInfoTabSelected() {
        progressPage.visibility = View.GONE
        infoPage.visibility = View.VISIBLE
    }

    override fun showLeaveChallengeConfirmDialog() {
        AlertDialog.Builder(viewContext)
            .setMessage(R.string.challenge_leave_confirm)
            .setPositiveButton(R.string.challenge_leave) { _, _ -> actionsListener?.onLeaveChallengeConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
