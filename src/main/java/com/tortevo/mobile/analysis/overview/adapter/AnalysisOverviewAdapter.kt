/*
 * Turns the overview head's arguments into the view model that AnalysisOverviewView displays. A
 * loading flag overrides the age with "..." and an empty unit. A missing summary flows through as
 * null values. The assistant's message comes from the bio-age use case, using an index chosen once
 * per adapter.
 */
package com.tortevo.mobile.analysis.overview.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.layers.view_module.orDash
import com.tortevo.mobile.analysis.overview.view.AnalysisOverviewView
import com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** What the overview's head shows: the summary, whether the assistant's message is open, whether the age is loading. */
class AnalysisOverviewAdapterArgs(
    val summary: AnalysisBioAgeSummary?,
    val shouldShowAssistantMessage: Boolean,
    val isBioAgeLoading: Boolean
)

@ScreenScope
class AnalysisOverviewAdapter @Inject constructor(
    view: AnalysisOverviewView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val bioAgeUseCase: IBioAgeUseCase,
    private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<AnalysisOverviewAdapterArgs, AnalysisBioAgeOverviewViewModel>(view) {

    /**
     * Read once at construction, so this screen-scoped adapter uses the same outdated-message
     * index every time it rebuilds its view model.
     */
    private val assistantOutdatedMessageIndex = bioAgeUseCase.randomIndex

    override fun getViewModel(args: AnalysisOverviewAdapterArgs): AnalysisBioAgeOverviewViewModel {
        // Each nullable step short-circuits: when summary is null, totalDetails, bioAge, quote and
        // ageText all end up null.
        val totalDetails = args.summary?.totalDetails
        val bioAge = totalDetails?.totalBioAge
        val quote = totalDetails?.quote?.text
        val ageText = bioAge?.valueAsString
        // Example: when not loading, age text "42" gives bioAgeText "42", the plural years string
        // chosen for 42 and a visible share button. While loading, the text is "..." and the unit
        // is empty, yet the share button still shows if ageText is non-null. The unit's count
        // comes from ageText.toInt(), so the text must hold an integer. The assistant is visible
        // only when the quote is non-empty.
        return AnalysisBioAgeOverviewViewModel(
            bioAgeText = if (args.isBioAgeLoading) "..." else orDash(ageText),
            bioAgeUnit = if (args.isBioAgeLoading || ageText.isNullOrEmpty()) ""
            else context.resources.getQuantityString(R.plurals.D_years_without_substitution, ageText.toInt()),
            bioAgeDescription = context.getString(R.string.bio_age),
            isTotalBioAgeVisible = true,
            isShareButtonVisible = ageText != null,
            isInfoButtonVisible = true,
            totalBioAgeLastUpdateText = getLayerLastUpdatedText(context, dateTimeUseCase, args.isBioAgeLoading, bioAge),
            personDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "person"),
            assistantViewModel = AssistantViewModel(
                bioAgeUseCase.getAssistantMessage(quote, args.isBioAgeLoading, assistantOutdatedMessageIndex, context),
                !quote.isNullOrEmpty(),
                args.shouldShowAssistantMessage
            )
        )
    }
}
