/*
 * Drives one analysis summary detail page. When the view becomes available, it fills the adapter
 * with the summary details and a monthly flag taken from the fragment arguments. It also registers
 * callbacks for two activity-result use cases. A conduct-new-test click either starts an exercise
 * test on muscle pages or starts the add-value screen for cardio and metabolic pages. Results from
 * either use case are passed on to a listener set through setAddNewValueListener, which must be
 * set before onHistoryLogClicked because that method reads the listener's periods with a non-null
 * assertion.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.SummaryDetailsWithCurrent
import com.tortevo.mobile.analysis.extensions.getTodayValueIfAvailable
import com.tortevo.mobile.analysis.historical_view.details_activity.adapter.AnalysisDetailsFragmentArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.adapter.AnalysisSummaryAdapterArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.adapter.IAnalysisSummaryAdapter
import com.tortevo.mobile.analysis.historical_view.details_fragment.navigation.IAnalysisHistoricalViewFragmentNavigation
import com.tortevo.mobile.analysis.historical_view.details_fragment.view.IAnalysisSummaryView
import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisAddNewValueListener
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisSummaryPresenter @Inject constructor(
    private val adapter: IAnalysisSummaryAdapter,
    private val summaryArgument: AnalysisDetailsFragmentArguments,
    private val addNewValueUseCase: ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>,
    private val conductNewTestUseCase: ActivityResultUseCase<AnalysisExercise, AnalysisExercise>,
    private val navigation: IAnalysisHistoricalViewFragmentNavigation
) : BasePresenter<IAnalysisSummaryView>(), IAnalysisSummaryActionsListener {

    /**
     * Nullable. The result callbacks use safe calls, so a result that arrives while no listener is
     * set is dropped without effect.
     */
    private var onAddNewValueListener: IAnalysisAddNewValueListener? = null

    /**
     * Fixed at construction: tab position 0 means monthly, and any other position, for example 1,
     * gives false.
     */
    private val isMonthly = summaryArgument.tabPosition == 0

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        setDataToAdapter(summaryArgument.analysisSummaryDetails)
        // Only a non-null result notifies the listener, so a screen that returns no value triggers
        // nothing.
        addNewValueUseCase.retrieveResult {
            if (it != null) {
                onAddNewValueListener?.onNewValueAdded()
            }
        }

        conductNewTestUseCase.retrieveResult {
            if (it != null) {
                onAddNewValueListener?.onNewTestConducted()
            }
        }
    }

    private fun setDataToAdapter(analysisSummaryDetails: AnalysisSummaryDetails) {
        adapter.setData(AnalysisSummaryAdapterArguments(analysisSummaryDetails, isMonthly))
    }

    override fun onConductNewTestClicked() {
        // Muscle pages start a test with the page's exercise itself, and do nothing if that
        // exercise is null.
        val pageType = summaryArgument.detailsArgument.pageType
        if (pageType == OverviewPageType.MUSCLES) {
            val analysisExercise = summaryArgument.detailsArgument.analysisExercise
            if (analysisExercise != null) {
                conductNewTestUseCase.startForResult(analysisExercise)
            }
        } else {
            // Chooses which kind of value to add. WEIGHT and BMI both map to BodyMassIndex, and
            // any unlisted type gives null, which later skips the launch.
            val analysisNewValueArgs: AnalysisNewValue? = when (pageType) {
                OverviewPageType.CARDIO -> when (summaryArgument.detailsArgument.cardioType) {
                    CardioType.RESTING_HEART_RATE -> AnalysisNewValue.RestingHeartRate
                    CardioType.VO2MAX -> AnalysisNewValue.Vo2Max
                    CardioType.BLOOD_PRESSURE -> AnalysisNewValue.BloodPressure
                    else -> null
                }
                OverviewPageType.METABOLIC -> when (summaryArgument.detailsArgument.metabolicType) {
                    MetabolicType.WEIGHT, MetabolicType.BMI -> AnalysisNewValue.BodyMassIndex
                    MetabolicType.BODY_FAT -> AnalysisNewValue.BodyFat
                    MetabolicType.WAIST_HIP_RATIO -> AnalysisNewValue.WaistHipRatio
                    else -> null
                }
                else -> null
            }

            // Finds the value that prefills the add-value screen. A null or unlisted type, or any
            // other page type, returns from the whole method, so nothing is launched. Blood
            // pressure uses the systolic summary's current value.
            val progressValue: IProgressValue? = when (pageType) {
                OverviewPageType.CARDIO -> when (summaryArgument.detailsArgument.cardioType ?: return) {
                    CardioType.RESTING_HEART_RATE -> summaryArgument.analysisSummaryDetails.restingHeartRateSummary.currentOf()
                    CardioType.VO2MAX -> summaryArgument.analysisSummaryDetails.vo2MaxSummary.currentOf()
                    CardioType.BLOOD_PRESSURE -> summaryArgument.analysisSummaryDetails.systolicSummary.currentOf()
                    else -> return
                }
                OverviewPageType.METABOLIC -> when (summaryArgument.detailsArgument.metabolicType ?: return) {
                    MetabolicType.WEIGHT -> summaryArgument.analysisSummaryDetails.weightSummary.currentOf()
                    MetabolicType.BMI -> summaryArgument.analysisSummaryDetails.bmiSummary.currentOf()
                    MetabolicType.BODY_FAT -> summaryArgument.analysisSummaryDetails.bodyFatSummary.currentOf()
                    MetabolicType.WAIST_HIP_RATIO -> summaryArgument.analysisSummaryDetails.waistHipRatioSummary.currentOf()
                    else -> return
                }
                else -> return
            }

            // Launches only when a value kind was found. The prefill is the current value's string
            // passed through getTodayValueIfAvailable with its createdAtTime, or null when there
            // is no current value or it has no string.
            analysisNewValueArgs?.let {
                addNewValueUseCase.startForResult(AnalysisAddNewValueArgs(it,
                    progressValue?.valueAsString?.let { valueAsString ->
                        valueAsString.getTodayValueIfAvailable(
                            progressValue.createdAtTime
                        )
                    }))
            }
        }
    }

    /**
     * Gives null when the receiver, its currentAttribute or that attribute's current is null, so
     * summaries that are missing never throw here.
     */
    private fun SummaryDetailsWithCurrent?.currentOf(): IProgressValue? = this?.currentAttribute?.current

    override fun setAddNewValueListener(listener: IAnalysisAddNewValueListener?) {
        onAddNewValueListener = listener
    }

    override fun onHistoryLogClicked() {
        // Throws a NullPointerException if no listener has been set, because the period bounds
        // come only from the listener.
        navigation.goToHistoryLog(onAddNewValueListener!!.startPeriod, onAddNewValueListener!!.endPeriod)
    }
}
