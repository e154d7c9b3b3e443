/*
 * Hosts one tab of the historical analysis screen, monthly or yearly depending on the tabPosition
 * in its bundled AnalysisTabFragmentArgs, and fills that tab with AnalysisSummaryFragment
 * children. The presenter calls createGraphFragments with fresh summary details, and the fragment
 * then works out how many graph children the selected page type needs, builds arguments for each
 * child and swaps each child in under a fixed tag. Period queries and the new-value and new-test
 * callbacks go straight back to the presenter, and the age graph request opens
 * AnalysisDetailsActivity. The bundle must be set through newInstance before any of this runs,
 * because every read of it asserts non-null.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment

import android.os.Bundle

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.historical_view.details_activity.adapter.AnalysisDetailsFragmentArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.AnalysisSummaryFragment
import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisAddNewValueListener
import com.tortevo.mobile.analysis.historical_view.tab_fragment.navigation.IAnalysisHistoricalTabNavigation
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.AnalysisHistoricalTabPresenter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2

import dagger.android.support.AndroidSupportInjection

class AnalysisHistoricalTabFragment : BaseFragment2<AnalysisHistoricalTabView,
        AnalysisHistoricalTabPresenter>(),
    IAnalysisHistoricalTabNavigation,
    IAnalysisAddNewValueListener {

    companion object {

        /**
         * Bundle key for the AnalysisTabFragmentArgs; AnalysisHistoricalTabModule reads the same
         * key, so the two must stay in step.
         */
        const val EXTRA_CONTAINER_ARGUMENTS = "EXTRA_CONTAINER_ARGUMENTS"
        /**
         * Tag prefixes are joined with the 1-based child index, so the monthly tab yields
         * "MONTHLY_TAG_1" and the yearly tab "YEARLY_TAG1"; a tag only has to be unique within
         * this fragment's child manager.
         */
        const val MONTHLY_TAG = "MONTHLY_TAG_"
        const val YEARLY_TAG = "YEARLY_TAG"
        /**
         * Compared with tabPosition; any value other than 0 is handled as the yearly tab.
         */
        const val MONTHLY_TAB_POSITION = 0
        const val YEARLY_TAB_POSITION = 1

        fun newInstance(tabFragmentArgs: AnalysisTabFragmentArgs) =
            AnalysisHistoricalTabFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_CONTAINER_ARGUMENTS, tabFragmentArgs)
                }
            }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Loops over index 1..getFragmentsQuantity(), so for example METABOLIC with ALL and N enum
     * entries creates N-1 children, and every other case creates the single child with tag index
     * 1.
     */
    override fun createGraphFragments(summaryDetails: AnalysisSummaryDetails) {
        val fragmentArguments = getFragmentArguments()
        val isMonthlyTab = fragmentArguments.tabPosition == MONTHLY_TAB_POSITION
        val lastIndex = getFragmentsQuantity()
        for (index in 1..lastIndex) {
            val tagPrefix = if (isMonthlyTab) MONTHLY_TAG else YEARLY_TAG
            val tag = "$tagPrefix$index"
            val fragmentArgs = getCombinedFragmentArguments(
                fragmentArguments, summaryDetails,
                isMonthlyTab, index
            )
            // A child already under this tag, from an earlier call or restored state, is removed
            // and re-added rather than updated, so it picks up the new arguments; the removal and
            // the add are two separate asynchronous commits applied in order.
            val containedFragment = childFragmentManager.findFragmentByTag(tag)
            if (containedFragment == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        if (isMonthlyTab) R.id.monthly_container else R.id.yearly_container,
                        AnalysisSummaryFragment.newInstance(fragmentArgs), tag
                    )
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .remove(containedFragment)
                    .commit()
                childFragmentManager.beginTransaction()
                    .add(
                        if (isMonthlyTab) R.id.monthly_container else R.id.yearly_container,
                        AnalysisSummaryFragment.newInstance(fragmentArgs), tag
                    )
                    .commit()
            }
        }
    }

    override fun getStartPeriod() = presenter.getStartPeriod()

    override fun getEndPeriod() = presenter.getEndPeriod()

    override fun onNewValueAdded() = presenter.onNewValueAdded()

    override fun onNewTestConducted() = presenter.onNewTestConducted()

    /**
     * Only the page type and the age type are filled; the metabolic, cardio and exercise fields
     * stay null for the bio age page.
     */
    override fun goToAgeGraph(ageType: AgeType) {
        startActivity(
            AnalysisDetailsActivity.createIntent(
                requireContext(),
                AnalysisDetailsArgument(
                    OverviewPageType.BIO_AGE,
                    null,
                    null,
                    ageType,
                    null
                )
            )
        )
    }

    /**
     * Copies the tab's details argument, swaps an ALL metabolic or cardio type for the entry at
     * this child's index, and passes true as the last flag only on the yearly tab.
     */
    private fun getCombinedFragmentArguments(
        fragmentArguments: AnalysisTabFragmentArgs,
        summaryDetails: AnalysisSummaryDetails,
        isMonthlyTab: Boolean,
        index: Int
    ): AnalysisDetailsFragmentArguments {
        val newDetailsArgument = AnalysisDetailsArgument(fragmentArguments.detailsArgument.pageType,
            getMetabolicType(fragmentArguments.detailsArgument.metabolicType, index),
            getCardioType(fragmentArguments.detailsArgument.cardioType, index),
            fragmentArguments.detailsArgument.ageType,
            fragmentArguments.detailsArgument.analysisExercise)

        return AnalysisDetailsFragmentArguments(
            newDetailsArgument,
            summaryDetails,
            !isMonthlyTab
        )
    }

    /* With ALL selected, each graph fragment gets the type at its own position */
    private fun getMetabolicType(metabolicType: MetabolicType?, index: Int) =
        if (metabolicType == MetabolicType.ALL) MetabolicType.values()[index]
        else metabolicType

    /* With ALL selected, each graph fragment gets the type at its own position */
    private fun getCardioType(cardioType: CardioType?, index: Int) =
        if (cardioType == CardioType.ALL) CardioType.values()[index]
        else cardioType

    /**
     * Returns the enum size minus one when ALL is chosen, which matches the index range 1..size-1
     * used with values()[index], so the entry at ordinal 0 is never handed to a child; every other
     * page type gets one child.
     */
    private fun getFragmentsQuantity(): Int {
        val details = getFragmentArguments().detailsArgument
        return when (details.pageType) {
            OverviewPageType.METABOLIC -> if (details.metabolicType == MetabolicType.ALL) MetabolicType.values().size - 1 else 1
            OverviewPageType.CARDIO -> if (details.cardioType == CardioType.ALL) CardioType.values().size - 1 else 1
            else -> 1
        }
    }

    /**
     * Throws NullPointerException if the fragment was not created through newInstance or the
     * parcelable is missing.
     */
    private fun getFragmentArguments() =
        arguments!!.getParcelable<AnalysisTabFragmentArgs>(EXTRA_CONTAINER_ARGUMENTS)!!
}
