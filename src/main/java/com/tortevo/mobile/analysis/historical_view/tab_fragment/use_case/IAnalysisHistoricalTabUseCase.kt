/*
 * Loads the period summaries that a historical tab graphs and formats the tab's date texts. Two
 * general methods, one yearly and one monthly, take a page type and an optional exercise code. The
 * per-kind methods cover bio age, cardio, metabolic and muscles; only the muscles methods need an
 * exercise code. Each load reports to a UseCaseObserver, returns a Subscription and takes a forced
 * flag.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import android.content.Context
import android.text.format.DateUtils
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.di.BioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.BloodPressureLastUpdateTime
import com.tortevo.mobile.analysis.di.BmiLastUpdateTime
import com.tortevo.mobile.analysis.di.BodyFatLastUpdateTime
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.RestingHeartRateLastUpdateTime
import com.tortevo.mobile.analysis.di.VO2MaxLastUpdateTime
import com.tortevo.mobile.analysis.di.WaistHipRatioLastUpdateTime
import com.tortevo.mobile.analysis.di.WeightLastUpdateTime
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.utils.OutdatedAgeUtils
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

interface IAnalysisHistoricalTabUseCase {
    /**
     * exerciseCode is nullable here, while the per-kind muscles loads require one.
     */
    fun getYearlySummaryDetails( pageType: OverviewPageType, shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean, exerciseCode: String? ): Subscription
    fun getMonthlySummaryDetails( pageType: OverviewPageType, shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean, exerciseCode: String? ): Subscription
    /**
     * The closures shown pass shift unchanged to the matching AnalysisApi call, here
     * getBioAgeSummaryYearly.
     */
    fun getBioAgeSummaryYearly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    fun getCardioSummaryYearly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    fun getMetabolicSummaryYearly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    /**
     * Both shift and exerciseCode go to AnalysisApi.getMusclesSummaryYearly, as its closure shows.
     */
    fun getMusclesSummaryYearly( shift: Int, exerciseCode: String, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    /**
     * Same as the yearly bio age load, except that shift goes to getBioAgeSummaryMonthly.
     */
    fun getBioAgeSummaryMonthly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    fun getCardioSummaryMonthly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    fun getMetabolicSummaryMonthly( shift: Int, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean ): Subscription
    /**
     * Both shift and exerciseCode go to AnalysisApi.getMusclesSummaryMonthly, as its closure
     * shows.
     */
    fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean): Subscription
    /**
     * Only the start of the range is passed; isMonthly says whether the range is a month or a
     * year.
     */
    fun getDateRangeText(rangeStart: String, isMonthly: Boolean): String
    /**
     * The time zone may be null.
     */
    fun getCurrentDateText(dateTime: String, timeZone: TimeZone?): String
    /**
     * ageType may be null, while the summary and page type are required.
     */
    fun isHistoryArgStillLoading(summary: AnalysisSummaryDetails, pageType: OverviewPageType, ageType: AgeType?): Boolean
}
