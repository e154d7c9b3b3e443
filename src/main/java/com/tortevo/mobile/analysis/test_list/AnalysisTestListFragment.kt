/*
 * Hosts the analysis test list screen on the shared MVP fragment base and carries out the screen's
 * navigation by starting activities. Dagger injection runs in injectMVPComponents. Each navigation
 * method builds its intent from requireContext(), which throws if the fragment is not attached, so
 * these calls are only valid while it is attached.
 */
package com.tortevo.mobile.analysis.test_list

import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.analysis.test_list.navigation.IAnalysisTestListNavigation
import com.tortevo.mobile.analysis.test_list.presenter.AnalysisTestListPresenter
import com.tortevo.mobile.analysis.test_list.view.AnalysisTestListView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.tooltip.TooltipActivity
import com.tortevo.mobile.tooltip.TooltipArguments
import dagger.android.support.AndroidSupportInjection

class AnalysisTestListFragment : BaseFragment2<AnalysisTestListView, AnalysisTestListPresenter>(), IAnalysisTestListNavigation {

    companion object {
        fun newInstance(): AnalysisTestListFragment {
            return AnalysisTestListFragment()
        }
    }

    override fun injectMVPComponents() {
        // AndroidSupportInjection looks up the injector from the hosting activity or application
        // and fills this fragment's @Inject members.
        AndroidSupportInjection.inject(this)
    }

    override fun goToConductNewTest() {
        // The selection screen is opened with null as its second argument.
        startActivity(AnalysisSelectExerciseListActivity.createIntent(requireContext(), null))
    }

    override fun goToDetailsScreen(exercise: AnalysisExercise) {
        // The details screen always opens on the MUSCLES page, with only the tapped exercise
        // filled in and the three middle arguments left null.
        startActivity(AnalysisDetailsActivity.createIntent(requireContext(),
                AnalysisDetailsArgument(OverviewPageType.MUSCLES, null, null, null, exercise)))
    }

    override fun goToTrackProgressExplanation(arguments: TooltipArguments) {
        startActivity(TooltipActivity.createIntent(requireContext(), arguments))
    }
}
