/*
 * Hosts the analysis intro and, when its presenter reports the profile updated, swaps itself for
 * the overview in the same container.
 */
package com.tortevo.mobile.analysis.intro_screen

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.intro_screen.navigation.IAnalysisIntroScreenNavigation
import com.tortevo.mobile.analysis.intro_screen.presenter.AnalysisIntroScreenPresenter
import com.tortevo.mobile.analysis.intro_screen.view.AnalysisIntroScreenView
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The analysis intro in place of the overview (see AnalysisOverviewFragment.showIntroScreen); the overview comes back once the profile is updated. */
class AnalysisIntroScreenFragment : BaseFragment2<AnalysisIntroScreenView, AnalysisIntroScreenPresenter>(),
    IAnalysisIntroScreenNavigation {

    companion object {
        val FRAGMENT_TAG: String? = AnalysisIntroScreenFragment::class.java.canonicalName
        fun newInstance(): AnalysisIntroScreenFragment = AnalysisIntroScreenFragment()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Replaces whatever is in R.id.content through the parent's manager, which removes the intro;
     * the transaction is not added to the back stack, so Back does not return to it.
     */
    override fun onProfileUpdated() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.content, AnalysisOverviewFragment.newInstance(), AnalysisOverviewFragment.FRAGMENT_TAG)
            .commit()
    }
}
