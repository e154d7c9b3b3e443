/*
 * Shows the gym ranking screen as an MVP fragment, with its view and presenter typed through
 * BaseFragment2, and injects itself with AndroidSupportInjection. The fragment also implements
 * IGymRankingNavigation, and GymRankingModule binds it under that interface. It adds the info and
 * share options menu only when the host activity is not an IDashboard3Screen. Menu selections go
 * to the presenter.
 */
package com.tortevo.mobile.activity.gym_ranking

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.gym_ranking.navigation.IGymRankingNavigation
import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.activity.ranking_ended.RankingEndedActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class GymRankingFragment : BaseFragment2<GymRankingView, GymRankingPresenter>(), IGymRankingNavigation {

    companion object {
        /**
         * Argument key for the single-screen flag; GymRankingModule reads the same key to provide
         * its Named IS_SINGLE_SCREEN boolean.
         */
        const val IS_SINGLE_SCREEN = "is_single_screen"

        /**
         * Always sets arguments, so the module's non-null assertion on arguments holds for
         * fragments created here; the flag defaults to false.
         */
        fun newInstance(isSingleScreen: Boolean = false): Fragment {
            return GymRankingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SINGLE_SCREEN, isSingleScreen)
                }
            }
        }
    }

    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (activity) {
            is IDashboard3Screen -> {
                // No own options menu inside the dashboard
            }
            else -> {
                setHasOptionsMenu(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Repeats the host check, so the menu is inflated only outside a dashboard host even if
        // this callback runs there.
        if (activity !is IDashboard3Screen) {
            inflater.inflate(R.menu.activity_home_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_info -> {
                presenter.onShowInfo()
                true
            }
            R.id.menu_share -> {
                presenter.onShareRanking()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onShowRankingEnded() {
        val intent = RankingEndedActivity.createIntent(requireContext())
        startActivity(intent)
        // Applies the slide animations to the RankingEndedActivity start; it takes effect because
        // it comes right after startActivity.
        requireActivity().overridePendingTransition(R.anim.slide_up_300, R.anim.slide_down_300)
    }

    override fun goToFeatureInfo() {
        tortevoIntentFactory.genericInfoScreen(4)
                .show(requireFragmentManager(), "GenericInfoScreenFragment")
    }

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)
}
