/*
 * Hosts one graph's view and presenter, built from the AnalysisDetailsFragmentArguments that
 * newInstance puts in the fragment's arguments. Once the view exists, it hands the parent fragment
 * to the presenter as the listener for added values. When asked to navigate, it opens the history
 * log for the graph's subject.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment

import android.os.Bundle
import android.view.View
import com.tortevo.mobile.analysis.historical_view.details_activity.adapter.AnalysisDetailsFragmentArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.navigation.IAnalysisHistoricalViewFragmentNavigation
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.AnalysisSummaryPresenter
import com.tortevo.mobile.analysis.historical_view.details_fragment.view.AnalysisSummaryView
import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisAddNewValueListener
import com.tortevo.mobile.analysis.history_log.AnalysisLogActivity
import com.tortevo.mobile.analysis.history_log.LogActivityArgs
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** One graph of a historical tab; the tab (its parent) hears of values added or tests conducted from it. */
class AnalysisSummaryFragment : BaseFragment2<AnalysisSummaryView, AnalysisSummaryPresenter>(),
    IAnalysisHistoricalViewFragmentNavigation {

    companion object {
        const val EXTRA_SUMMARY_ARGUMENTS = "EXTRA_SUMMARY_ARGUMENTS"

        /**
         * The arguments bundle survives re-creation, so goToHistoryLog can still read it later.
         */
        fun newInstance(arguments: AnalysisDetailsFragmentArguments) = AnalysisSummaryFragment().also {
            it.arguments = Bundle().apply { putParcelable(EXTRA_SUMMARY_ARGUMENTS, arguments) }
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? gives null instead of throwing when there is no parent or the parent is not an
        // IAnalysisAddNewValueListener.
        presenter.setAddNewValueListener(parentFragment as? IAnalysisAddNewValueListener)
    }

    /**
     * The caller supplies the period bounds. The page type, metabolic type, cardio type and
     * exercise come from the fragment's own arguments, and the !! throws if newInstance did not
     * set them.
     */
    override fun goToHistoryLog(startPeriod: String, endPeriod: String) {
        val details = requireArguments().getParcelable<AnalysisDetailsFragmentArguments>(EXTRA_SUMMARY_ARGUMENTS)!!.detailsArgument
        startActivity(AnalysisLogActivity.createIntent(requireContext(), LogActivityArgs(details.pageType,
            details.metabolicType, details.cardioType, details.analysisExercise, startPeriod, endPeriod)))
    }
}
