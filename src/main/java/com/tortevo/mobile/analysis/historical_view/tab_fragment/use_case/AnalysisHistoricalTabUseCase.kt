/*
 * Answers the historical analysis tab's requests for yearly or monthly summaries, formats the date
 * labels shown beside them, and decides whether a summary's current values count as still loading.
 * A request is routed by page type and period to a per-type method, which starts a job closure on
 * the injected coroutine scope and returns the result wrapped in a CoroutineSubscription. Each
 * closure receives this instance together with the shift, the forced flag and the observer, so
 * results reach the caller through the observer rather than as a return value. Date labels go
 * through one shared formatter that parses ISO 8601 text and renders it with the user's locale and
 * a time zone. The loading check compares each value's creation time with a last-update timestamp
 * kept in injected preferences, one per metric.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import javax.inject.Inject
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

/**
 * The eleven IPreference<Long> parameters each hold the last-update timestamp for one metric, told
 * apart by their qualifier annotations; only isHistoryArgStillLoading reads them, and it treats an
 * unset value as zero through orZero. The API and network-info fields are internal rather than
 * private, so code in the same module, such as the job closures that receive this instance, can
 * reach them.
 */
class AnalysisHistoricalTabUseCase @Inject constructor(
    internal val analysisApi: AnalysisApi,
    private val localisationUseCase: ILocalisationUseCase,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val systemUseCase: ISystemUtils,
    internal val networkInfoUseCase: INetworkInfoUseCase,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    @BioAgeLastUpdateTime private val bioAgeLastUpdateTime: IPreference<Long>,
    @CardioAgeLastUpdateTime private val cardioAgeLastUpdateTime: IPreference<Long>,
    @MetabolicAgeLastUpdateTime private val metabolicAgeLastUpdateTime: IPreference<Long>,
    @MusclesAgeLastUpdateTime private val musclesAgeLastUpdateTime: IPreference<Long>,
    @VO2MaxLastUpdateTime private val cardioVO2MaxLastUpdateTime: IPreference<Long>,
    @RestingHeartRateLastUpdateTime private val cardioRestingHeartRateLastUpdateTime: IPreference<Long>,
    @BloodPressureLastUpdateTime private val cardioBloodPressureLastUpdateTime: IPreference<Long>,
    @WeightLastUpdateTime private val weightLastUpdateTime: IPreference<Long>,
    @BmiLastUpdateTime private val bmiLastUpdateTime: IPreference<Long>,
    @BodyFatLastUpdateTime private val bodyFatLastUpdateTime: IPreference<Long>,
    @WaistHipRatioLastUpdateTime private val waistHipRatioLastUpdateTime: IPreference<Long>,

    ) : IAnalysisHistoricalTabUseCase {

    /**
     * Yearly routing. MUSCLES needs an exercise code, so a null code returns an EmptySubscription
     * and no job is started. Page types without a yearly branch also fall through to
     * EmptySubscription.
     */
    override fun getYearlySummaryDetails(
        pageType: OverviewPageType,
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean,
        exerciseCode: String?
    ): Subscription {
        return when (pageType) {
            OverviewPageType.BIO_AGE -> {
                getBioAgeSummaryYearly(shift, observer, forced)
            }
            OverviewPageType.CARDIO -> {
                getCardioSummaryYearly(shift, observer, forced)
            }
            OverviewPageType.MUSCLES -> {
                if (exerciseCode != null) {
                    getMusclesSummaryYearly(shift, exerciseCode, observer, forced)
                } else {
                    EmptySubscription()
                }
            }
            OverviewPageType.METABOLIC -> {
                getMetabolicSummaryYearly(shift, observer, forced)
            }
            else -> EmptySubscription()
        }
    }

    /**
     * Monthly routing, with the same branches and the same EmptySubscription fallbacks as
     * getYearlySummaryDetails, so a page type added to one method must also be added to the other.
     */
    override fun getMonthlySummaryDetails(
        pageType: OverviewPageType,
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean,
        exerciseCode: String?
    ): Subscription {
        return when (pageType) {
            OverviewPageType.BIO_AGE -> {
                getBioAgeSummaryMonthly(shift, observer, forced)
            }
            OverviewPageType.CARDIO -> {
                getCardioSummaryMonthly(shift, observer, forced)
            }
            OverviewPageType.MUSCLES -> {
                if (exerciseCode != null) {
                    getMusclesSummaryMonthly(shift, exerciseCode, observer, forced)
                } else {
                    EmptySubscription()
                }
            }
            OverviewPageType.METABOLIC -> {
                getMetabolicSummaryMonthly(shift, observer, forced)
            }
            else -> EmptySubscription()
        }
    }

    /**
     * All eight per-type methods share this pattern: runWithCoroutine launches the closure on the
     * injected scope and is also given the observer, and whatever it returns is wrapped in a
     * CoroutineSubscription that goes back to the caller.
     */
    override fun getBioAgeSummaryYearly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetBioAgeSummaryYearlyJobClosure(this, shift, forced, observer)
    ).let { CoroutineSubscription(it) }

    override fun getCardioSummaryYearly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetCardioSummaryYearlyJobClosure(this, shift, forced, observer)
    ).let { CoroutineSubscription(it) }

    override fun getMetabolicSummaryYearly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetMetabolicSummaryYearlyJobClosure(
            this,
            shift,
            forced,
            observer
        )
    ).let { CoroutineSubscription(it) }

    /**
     * The muscles variants carry one more argument, the exercise code, which the dispatchers have
     * already checked for null before they get here.
     */
    override fun getMusclesSummaryYearly(
        shift: Int,
        exerciseCode: String,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetMusclesSummaryYearlyJobClosure(this, shift, exerciseCode, forced, observer)
    ).let { CoroutineSubscription(it) }

    override fun getBioAgeSummaryMonthly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetBioAgeSummaryMonthlyJobClosure(this, shift, forced, observer)
    ).let { CoroutineSubscription(it) }

    override fun getCardioSummaryMonthly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetCardioSummaryMonthlyJobClosure(this, shift, forced, observer)
    ).let { CoroutineSubscription(it) }

    override fun getMetabolicSummaryMonthly(
        shift: Int,
        observer: UseCaseObserver<AnalysisSummaryDetails>,
        forced: Boolean
    ): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetMetabolicSummaryMonthlyJobClosure(this, shift, forced, observer)
    ).let { CoroutineSubscription(it) }

    /**
     * Monthly muscles request; apart from the closure type it builds, it matches
     * getMusclesSummaryYearly.
     */
    override fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String, observer: UseCaseObserver<AnalysisSummaryDetails>, forced: Boolean): Subscription = runWithCoroutine(
        coroutineScope,
        observer,
        block = AnalysisHistoricalTabUseCaseGetMusclesSummaryMonthlyJobClosure(this, shift, exerciseCode, forced, observer)
    ).let { CoroutineSubscription(it) }

    /**
     * Formats the same start date twice, once as a year and once as a month. A monthly range reads
     * as the month, a space, then the year, and a yearly range as the year alone. Both use the
     * device's default time zone, because no zone is passed.
     */
    override fun getDateRangeText(rangeStart: String, isMonthly: Boolean): String {
        val year = formatDate(rangeStart, DateTimeUseCase.FormattingType.DATE_YEAR)
        val month = formatDate(rangeStart, DateTimeUseCase.FormattingType.DATE_MONTH)
        return if (isMonthly) "$month $year" else year
    }

    /**
     * The zone parameter is optional: null falls back to systemUseCase.defaultTimezone(), and the
     * locale always comes from localisationUseCase, so labels follow the app's language setting
     * rather than only the system's.
     */
    private fun formatDate(dateText: String, formattingType: DateTimeUseCase.FormattingType, zoneID: TimeZone? = null): String {
        // Dates without a zone designator are read as UTC
        val date = ISO8601DateFormatter.parse(if (!dateText.endsWith("Z")) dateText + "Z" else dateText)
        val zone = zoneID ?: systemUseCase.defaultTimezone()
        return dateTimeUseCase.formatDate(date, zone, formattingType, localisationUseCase.locale)
    }

    /**
     * The text is parsed here as given, with no "Z" appended, unlike in formatDate.
     * DateUtils.isToday tests the parsed instant against the device's current day. A match returns
     * the localized "today" string in lower case using the app locale. Any other day gets a medium
     * date in the given zone, or in the default zone when timeZone is null.
     */
    override fun getCurrentDateText(dateTime: String, timeZone: TimeZone?): String {
        val date = ISO8601DateFormatter.parse(dateTime)
        return if (DateUtils.isToday(date.time)) {
            context.getString(R.string.today).lowercase(localisationUseCase.locale)
        } else {
            formatDate(dateTime, DateTimeUseCase.FormattingType.DATE_MEDIUM, timeZone)
        }
    }

    /**
     * Returns true when a displayed value is older than the last recorded change for its metric.
     * For BIO_AGE only the single value matching ageType is checked, and a null or unlisted
     * ageType gives false. CARDIO and METABOLIC return true if any of their metrics is outdated,
     * and || stops at the first true, so later preferences are not read. Blood pressure is judged
     * by the diastolic summary alone. Any other page type returns false.
     */
    override fun isHistoryArgStillLoading(summary: AnalysisSummaryDetails, pageType: OverviewPageType, ageType: AgeType?): Boolean {
        return when (pageType) {
            OverviewPageType.BIO_AGE -> {
                return when (ageType) {
                    // A missing currentSet makes the value null, which isValueLoading turns into
                    // false, so an absent age never counts as loading.
                    AgeType.TOTAL_BIO_AGE -> isValueLoading(summary.currentSet?.totalBioAgeCurrent, bioAgeLastUpdateTime.get().orZero())
                    AgeType.MUSCLE_AGE -> isValueLoading(summary.currentSet?.muscleBioAgeCurrent, musclesAgeLastUpdateTime.get().orZero())
                    AgeType.CARDIO_AGE -> isValueLoading(summary.currentSet?.cardioBioAgeCurrent, cardioAgeLastUpdateTime.get().orZero())
                    AgeType.METABOLIC_AGE -> isValueLoading(summary.currentSet?.metabolicBioAgeCurrent, metabolicAgeLastUpdateTime.get().orZero())
                    else -> false
                }
            }
            OverviewPageType.CARDIO -> isValueLoading(summary.restingHeartRateSummary?.currentAttribute?.current, cardioRestingHeartRateLastUpdateTime.get().orZero()) ||
                    isValueLoading(summary.diastolicSummary?.currentAttribute?.current, cardioBloodPressureLastUpdateTime.get().orZero()) ||
                    isValueLoading(summary.vo2MaxSummary?.currentAttribute?.current, cardioVO2MaxLastUpdateTime.get().orZero())
            OverviewPageType.METABOLIC -> isValueLoading(summary.weightSummary?.currentAttribute?.current, weightLastUpdateTime.get().orZero()) ||
                    isValueLoading(summary.bmiSummary?.currentAttribute?.current, bmiLastUpdateTime.get().orZero()) ||
                    isValueLoading(summary.bodyFatSummary?.currentAttribute?.current, bodyFatLastUpdateTime.get().orZero()) ||
                    isValueLoading(summary.waistHipRatioSummary?.currentAttribute?.current, waistHipRatioLastUpdateTime.get().orZero())
            else -> false
        }
    }

    /**
     * A null value or a null createdAtTime returns false, so metrics without a creation time never
     * count as loading. Otherwise the verdict comes entirely from OutdatedAgeUtils.isDataOutdated,
     * called with the creation time and the stored change time, where an unset preference arrives
     * as zero.
     */
    private fun isValueLoading(value: IProgressValue?, lastChangeTime: Long): Boolean {
        if (value?.createdAtTime != null) {
            // The non-null assertion repeats the check above; it is needed because the compiler
            // will not smart-cast createdAtTime here.
            return OutdatedAgeUtils.isDataOutdated(value.createdAtTime!!, lastChangeTime)
        }
        return false
    }

    /**
     * String constants naming summary periods and pages. The four *_CACHE_KEY_PART values are
     * public, while MONTHLY and YEARLY are private to this class.
     */
    companion object {
        private const val MONTHLY = "monthly"
        private const val YEARLY = "yearly"
        const val BIO_AGE_CACHE_KEY_PART = "bio_age_summary"
        const val METABOLIC_CACHE_KEY_PART = "metabolic_summary"
        const val MUSCLES_CACHE_KEY_PART = "muscles_summary"
        const val CARDIO_CACHE_KEY_PART = "cardio_summary"
    }
}
