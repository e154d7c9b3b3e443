/*
 * Builds the view model for a details screen that charts the history of one selected health metric
 * (a bio age, a cardio value, a metabolic value or muscle strength) and shows its current value
 * beside the chart. getViewModel reads the selected page type and sub-type from the injected
 * fragment arguments and picks the matching data list. It expands that list into one item per day
 * on the monthly tab or one per month on the yearly tab, then turns the items into line entries,
 * or candle entries for blood pressure, with axis labels and marker texts. The current-value panel
 * comes from the same selection through parallel when-dispatches on page type and sub-type, so a
 * new metric must be added to each of them. Stored last-update timestamps, one per metric, decide
 * whether the current value shows as outdated.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.adapter

import javax.inject.Inject
import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.DataListWrapperDouble
import com.tortevo.mobile.analysis.client.dto.IDataListWrapper
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.SummaryChartItemDouble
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
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.historical_view.details_activity.adapter.AnalysisDetailsFragmentArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.ChartType
import com.tortevo.mobile.analysis.historical_view.details_fragment.ChartType.CANDLE_CHART
import com.tortevo.mobile.analysis.historical_view.details_fragment.ChartType.LINE_CHART
import com.tortevo.mobile.analysis.historical_view.details_fragment.usecase.IAnalysisSummaryUseCase
import com.tortevo.mobile.analysis.historical_view.details_fragment.view.AnalysisSummaryView
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.ChartViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.MarkerViewModel
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.AgeType.CARDIO_AGE
import com.tortevo.mobile.analysis.model.AgeType.FLEX_AGE
import com.tortevo.mobile.analysis.model.AgeType.METABOLIC_AGE
import com.tortevo.mobile.analysis.model.AgeType.MUSCLE_AGE
import com.tortevo.mobile.analysis.model.AgeType.TOTAL_BIO_AGE
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.CardioType.BLOOD_PRESSURE
import com.tortevo.mobile.analysis.model.CardioType.RESTING_HEART_RATE
import com.tortevo.mobile.analysis.model.CardioType.VO2MAX
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.MetabolicType.BMI
import com.tortevo.mobile.analysis.model.MetabolicType.BODY_FAT
import com.tortevo.mobile.analysis.model.MetabolicType.WAIST_HIP_RATIO
import com.tortevo.mobile.analysis.model.MetabolicType.WEIGHT
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.model.OverviewPageType.BIO_AGE
import com.tortevo.mobile.analysis.model.OverviewPageType.MUSCLES
import com.tortevo.mobile.analysis.utils.OutdatedAgeUtils
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each IPreference<Long> holds the last update time of one metric; isOutdatedState reads them with
 * a null value treated as 0 and compares them with the creation time of the current value.
 */
@ScreenScope
class AnalysisSummaryAdapter @Inject constructor(
    view: AnalysisSummaryView,
    private val useCase: IAnalysisSummaryUseCase,
    private val summaryArgs: AnalysisDetailsFragmentArguments,
    private val systemUtils: ISystemUtils,
    private val localisationUseCase: ILocalisationUseCase,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val measurementsUseCase: IMeasurementsUseCase,
    private val context: Context,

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
    @WaistHipRatioLastUpdateTime private val waistHipRatioLastUpdateTime: IPreference<Long>
) : Adapter<AnalysisSummaryAdapterArguments, AnalysisSummaryViewModel>(view), IAnalysisSummaryAdapter {
    companion object {

        /**
         * Used both to parse the range bounds and to format each step date, which getValueOrNull
         * matches against item dates by plain string equality, so item dates only match when they
         * are exactly in this form.
         */
        const val DATE_PATTERN = "yyyy-MM-dd"
        const val MONTH_PATTERN = "MMMM"
        const val YEAR_PATTERN = "yyyy"

        /**
         * Y-axis bounds used when no data wrapper is available for the selected metric.
         */
        const val DEFAULT_MAX_VALUE = 20
        const val DEFAULT_MIN_VALUE = 0
        
        /**
         * Range bounds and the generated step dates are all handled in UTC, so a date string never
         * shifts by a day with the device time zone.
         */
        const val UTC_IDENTIFIER = "UTC"
    }
    
    /**
     * Shared and mutated by isStartDateInCurrentPeriod; getEmptyChartDataText formats its time
     * right after that call, so it depends on the value left in it.
     */
    private val calendar by lazy { 
        Calendar.getInstance(systemUtils.defaultTimezone(), localisationUseCase.locale)
    }

    /**
     * Chart data and current-value panel are both derived from summaryArgs.detailsArgument, while
     * the measurements come from arguments.summaryDetails.
     */
    override fun getViewModel(arguments: AnalysisSummaryAdapterArguments): AnalysisSummaryViewModel {
        val args = summaryArgs.detailsArgument

        // Tab position 0 is the monthly tab; any other position is treated as yearly, which
        // changes both the step size and the x-axis labels.
        val isMonthlyTab = summaryArgs.tabPosition == 0
        val isChartTypeLine = getChartType(args) == ChartType.LINE_CHART



        // summaryDates holds the visible points; dateListDates gets one zero point per step and is
        // drawn transparent, so the x axis spans the whole period even when most days have no
        // value.
        val summaryDates = ArrayList<Entry>()
        val dateListDates = ArrayList<Entry>()
        val candleEntry = ArrayList<CandleEntry>()
        val axisXLabels = ArrayList<String>()
        val markerData = ArrayList<String>()

        var maxValue = DEFAULT_MAX_VALUE
        var minValue = DEFAULT_MIN_VALUE
        var historicalViewAdapterItems : ArrayList<HistoricalViewAdapterItem>? = null


        // Every page type except CARDIO with BLOOD_PRESSURE uses the line branch; blood pressure
        // needs two series (systolic and diastolic) and goes to the candle branch.
        if (isChartTypeLine){
            val wrapper = getDataListWrapper(arguments, args)
            minValue = wrapper?.minValue ?: DEFAULT_MIN_VALUE
            maxValue = wrapper?.maxValue ?: DEFAULT_MAX_VALUE
            // Returns null when the wrapper is null, in which case the loop below does nothing and
            // the chart arrays stay empty.
            historicalViewAdapterItems = arguments.summaryDetails.run { fillAllDatesInPeriodWithValuesAndSortByDate(rangeStart, rangeEnd, isMonthlyTab, wrapper) }
            historicalViewAdapterItems?.forEachIndexed { index, item ->
                val itemsOrder = index + 1
                // Zero means no value for that step, so no visible point is added and the line
                // shows a gap there; the x position still equals the step index.
                if(item.value != 0f ){summaryDates.add(Entry(index.toFloat(), item.value!!))}
                dateListDates.add(Entry(index.toFloat(), 0f))
                // Labels are 1-based: a 30-day month gives labels "1" to "30". On the yearly tab
                // these labels are replaced in the view model by
                // useCase.initAxisXLablesForYearlyTab.
                axisXLabels.add(itemsOrder.toString())
                // Marker texts are kept in the same order as the steps, so the marker for entry x
                // reads markerData[x].
                markerData.add(useCase.getMarkerData(item.date, isMonthlyTab))
            }
        }else{
            // Y-axis bounds come from two series: the minimum from the diastolic wrapper and the
            // maximum from the systolic wrapper.
            val sysWrapper = arguments.summaryDetails.systolicSummary?.dataListWrapper
            val diaWrapper = arguments.summaryDetails.diastolicSummary?.dataListWrapper
            minValue = diaWrapper?.minValue ?: DEFAULT_MIN_VALUE
            maxValue = sysWrapper?.maxValue ?: DEFAULT_MAX_VALUE
            // Both lists are built over the same range and step, so item i of one matches item i
            // of the other; if the diastolic wrapper is null no candles are built at all.
            historicalViewAdapterItems =  arguments.summaryDetails.run { fillAllDatesInPeriodWithValuesAndSortByDate(rangeStart, rangeEnd, isMonthlyTab, diaWrapper) }
            val historicalViewAdapterSysItems = arguments.summaryDetails.run { fillAllDatesInPeriodWithValuesAndSortByDate(rangeStart, rangeEnd, isMonthlyTab, sysWrapper) }

            historicalViewAdapterItems?.forEachIndexed { index, item ->
                val itemsOrder = index + 1
                val high = item.value
                // A null systolic list makes every low 0 through orZero.
                val low = historicalViewAdapterSysItems?.get(index)?.value.orZero().toFloat()

                // Open equals high and close equals low, so each candle body spans the whole
                // interval between the two values of that step.
                candleEntry.add(CandleEntry(index.toFloat(), high, low , high, low))
                axisXLabels.add(itemsOrder.toString())
                markerData.add(useCase.getMarkerData(item.date, isMonthlyTab))
            }

        }

        // At most one of these two flags can be true, because each one also checks the chart type.
        val isDataExits = isLineChartDataExists(isChartTypeLine, summaryDates)
        val isCandleChartDataExists = isCandleDataExists(isChartTypeLine, candleEntry)
        val currentTime = getCurrentTimeText(arguments, args)
        val timeZone = getCurrentTimeZone(arguments, args)
        val isButtonVisible = getButtonVisibility()
        // isNoData is true when the chosen chart has no entries, for example a month where every
        // step had the value 0.
        val isNoData = !isDataExits && !isCandleChartDataExists

        // Line data sets are the coloured visible series plus the transparent full-length series;
        // the unit on the current panel is filled only when a current value exists and is hidden
        // in the outdated state, and the details text needs a non-bio-age page, a current value
        // and some chart data.
        return AnalysisSummaryViewModel(
            isMonthly = isMonthlyTab,
            isButtonMuscleExerciseVisible = isButtonVisible,
            isLineChartDataExits = isDataExits,
            isCandleChartDataExists = isCandleChartDataExists,
            isNoData = isNoData,
            emptyNoData = getEmptyChartDataText(arguments, isDataExits),
            chartViewModel = ChartViewModel(
                chartType = getChartType(args),

                lineDataSets = listOf(useCase.getLineDataSet(data = summaryDates, color = BrandingColorFactory.getActiveDynamicColor(context)),
                    LineDataSet(dateListDates, "")
                        .apply { color = Color.TRANSPARENT } as ILineDataSet),
                candleEntrySet = candleEntry,
                xAxisLabels = if(isMonthlyTab) axisXLabels else useCase.initAxisXLablesForYearlyTab(historicalViewAdapterItems),
                minYAxisValue = minValue,
                maxYAxisValue = maxValue,
            ),
            markerLabel =  MarkerViewModel(

                markerUnit = getMarkerUnit(args),

                numbersAfterDot =  getNumbersAfterDotsInMarker(args),
                markerDates = markerData,
            ),
            currentViewModel = CurrentViewModel(
                currentLabel = getCurrentLabel(args),
                currentValue =  getCurrentValue(arguments, args).orEmpty(),
                currentUnit = if (isCurrentValueExists(arguments, args)) getCurrentUnit(args) else "",
                isUnitVisible = !isOutdatedState(arguments, args),
                currentDateText = getDateTimeOrEmptyText(arguments, args, currentTime, timeZone),
                isCurrentValueExists = isCurrentValueExists(arguments, args),
                shouldShowDetailsText = args.pageType != BIO_AGE && isCurrentValueExists(arguments, args) && (isDataExits || isCandleChartDataExists),
            ),
            historicalIconViewModel = HistoricalIconViewModel(
                defaultIconRes = R.drawable.round_gray_placeholder,
                iconUrl = args.analysisExercise?.icons?.firstOrNull().orEmpty(),
                customerPlaceholder = ContextCompat.getDrawable(context, getIconRes(args.ageType)),
                isIconVisible = isIconVisible(args)
            )
        )
    }

    /**
     * Visible for muscle pages and for bio-age pages whose age type is not TOTAL_BIO_AGE,
     * including a null age type.
     */
    private fun isIconVisible(historyArgs: AnalysisDetailsArgument?) =
        historyArgs?.pageType == MUSCLES ||
        (historyArgs?.pageType == BIO_AGE && historyArgs.ageType != TOTAL_BIO_AGE)

    /**
     * TOTAL_BIO_AGE and null fall back to a transparent drawable, which matches isIconVisible
     * hiding the icon for total bio age.
     */
    private fun getIconRes(ageType: AgeType?): Int =
        when (ageType) {
            MUSCLE_AGE -> R.drawable.ic_egym_muscles
            METABOLIC_AGE -> R.drawable.ic_egym_metabolic_age
            CARDIO_AGE -> R.drawable.ic_egym_cardio
            FLEX_AGE -> R.drawable.ic_analysis_flex_24dp
            else -> R.drawable.bg_transparent
        }

    /**
     * Decimal places shown in chart markers: for example 1 for BMI, 2 for VO2 max, 0 for imperial
     * weight and 2 for metric weight.
     */
    private fun getNumbersAfterDotsInMarker(historyArgs: AnalysisDetailsArgument?) = when (historyArgs?.pageType) {
        OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
            MetabolicType.BMI -> 1
            MetabolicType.WEIGHT -> if (measurementsUseCase.isImperial) 0 else 2

            else -> 2
        }

        OverviewPageType.MUSCLES -> if (measurementsUseCase.isImperial) 0 else 2
        OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
            CardioType.VO2MAX -> 2

            else -> 0
        }

        else -> 0
    }

    /**
     * Reads summaryArgs directly instead of a parameter. Muscle pages show the button only when
     * the exercise allows a manual test, and a missing exercise hides it.
     */
    private fun getButtonVisibility() : Boolean {
        val args = summaryArgs.detailsArgument

        return when (args.pageType) {
            OverviewPageType.MUSCLES -> {
                args.analysisExercise?.availableForManualTest ?: false
            }
            OverviewPageType.BIO_AGE -> {
                false
            }
            else -> {
                true
            }
        }
    }

    // Every date of the period gets an item, missing values become 0f. For example, with values only on
    // May 10 and July 10: May 01, 0f / .. / May 10, 12f / .. / May 31, 0f / June 01, 0f / .. / July 10, 15.5f / .. / July 31, 0f
    private fun fillAllDatesInPeriodWithValuesAndSortByDate(rangeStart: String,
                                                            rangeEnd: String, isMonthly: Boolean,
                                                            dataListRes: IDataListWrapper?):
            ArrayList<HistoricalViewAdapterItem>?  {

        // A missing wrapper returns null instead of a list of all-zero items, which lets callers
        // tell no data apart from a period without measurements.
        if(dataListRes == null)return null

        // The monthly tab steps by day and the yearly tab steps by month, keeping the day of month
        // of rangeStart on each step.
        val rangeIncrement: Int = if(isMonthly) {Calendar.DAY_OF_MONTH} else {Calendar.MONTH}

        val itemsWithDate = ArrayList<HistoricalViewAdapterItem>()

        // range bounds are parsed as UTC dates
        val signToRangeDate = SimpleDateFormat(DATE_PATTERN, localisationUseCase.locale)
        // SimpleDateFormat parses in the device zone unless a zone is set, so the formatter and
        // the local calendar both use UTC to keep step dates aligned with the stored date strings.
        signToRangeDate.timeZone = TimeZone.getTimeZone(UTC_IDENTIFIER)
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(UTC_IDENTIFIER), localisationUseCase.locale)
        // A local calendar shadows the shared field, so this walk leaves the shared calendar
        // untouched.
        calendar.time = signToRangeDate.parse(rangeStart)!!
        val endDate = signToRangeDate.parse(rangeEnd)!!
        // one item per step, up to and including the end date
        while (calendar.time.before(endDate) || calendar.time.equals(endDate)) {
            // Each step looks up its value by formatted date; a step without a matching item gets
            // 0f.
            val mappedItemInSignUpPeriod =
                getValueOrNull(dataListRes.listInDoubles, calendar)
            itemsWithDate.add(HistoricalViewAdapterItem(calendar.time, mappedItemInSignUpPeriod))
            // Steps while the step date is before or equal to endDate, so a monthly range from the
            // first to the last day of a 30-day month gives 30 items.
            calendar.add(rangeIncrement, 1)
        }
        return itemsWithDate
    }

    /**
     * Returns the value of the first item whose date string equals the step date, or 0f when none
     * matches; later duplicates for the same date are ignored.
     */
    private fun getValueOrNull(
        argList: List<SummaryChartItemDouble>, calendar: Calendar
    ):
            Float {
        val calendarDate = calendar.time
        // Locale.US keeps digits ASCII, and the calendar's own zone (UTC here) is used so the
        // formatted date is the same day that was stepped to.
        val datePattern = SimpleDateFormat(DATE_PATTERN, Locale.US)
        datePattern.timeZone = calendar.timeZone
        val stringDate = datePattern.format(calendarDate)
        val krasavchik = ArrayList<SummaryChartItemDouble>()

        // Collects every match into krasavchik, but only its first element is read.
        argList.forEach {
            if (it.date == stringDate){
                krasavchik.add(it)
            }
        }
        // A real measurement of 0 and a missing one both come out as 0f, and getViewModel treats
        // both as no point.
        return if(krasavchik.isNotEmpty()){
            val res = krasavchik[0].value.toFloat()
            res
        } else {0f}
    }

    /**
     * Both helpers also check the chart type, so entries in the wrong kind of chart never count as
     * data.
     */
    private fun isLineChartDataExists(isLineChart: Boolean,data: List<Entry>) = isLineChart && data.isNotEmpty()

    private fun isCandleDataExists(isLineChart: Boolean,data: List<CandleEntry>) = !isLineChart && data.isNotEmpty()

    /**
     * Only CARDIO with BLOOD_PRESSURE gives a candle chart; every other case, including a null
     * argument, gives a line chart.
     */
    private fun getChartType(historyArgs: AnalysisDetailsArgument?) = when (historyArgs?.pageType) {
        OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
            CardioType.BLOOD_PRESSURE -> CANDLE_CHART
            else -> LINE_CHART
        }
        else -> LINE_CHART
    }

    /**
     * Receives the line-chart flag only. When there is no data and the range starts in the current
     * month or year, the text names the period, formatted from the shared calendar as month or
     * year by arguments.isMonthlyTab; otherwise the generic text is used.
     */
    private fun getEmptyChartDataText(arguments: AnalysisSummaryAdapterArguments, isChartDataExists: Boolean): String {
        // Has to run before the formatDate call below, because it leaves the shared calendar set
        // to the parsed range start, which is the date that call formats.
        val isSignedUpInCurrentPeriod = isStartDateInCurrentPeriod(arguments.summaryDetails.rangeStart, arguments.isMonthlyTab)
        return if (!isChartDataExists && isSignedUpInCurrentPeriod) {
            context.getString(
                R.string.no_data_for_this_time_period_S,
                dateTimeUseCase.formatDate(calendar.time, systemUtils.defaultTimezone(),
                    if(arguments.isMonthlyTab) {DateTimeUseCase.FormattingType.DATE_MONTH}
                    else {DateTimeUseCase.FormattingType.DATE_YEAR},
                    localisationUseCase.locale))
        } else {
            context.getString(R.string.no_data_for_this_time_period)
        }
    }

    /**
     * Compares rangeStart and today by period labels, month name plus year on the monthly tab or
     * the year alone on the yearly tab, and is true when they match.
     */
    private fun isStartDateInCurrentPeriod(rangeStartDate: String, isMonthlyTab: Boolean): Boolean {
        // Moves the shared calendar to today, then to day 1 of the current month or year.
        calendar.time = Date()
        calendar.set(if (isMonthlyTab) Calendar.DAY_OF_MONTH else Calendar.DAY_OF_YEAR, 1)
        // Both sides are formatted with the same pattern and Locale.US, so the comparison is plain
        // string equality on the labels.
        val datePattern = if (isMonthlyTab) "$MONTH_PATTERN $YEAR_PATTERN" else YEAR_PATTERN
        val datePatternFormat = SimpleDateFormat(datePattern, Locale.US)
        val firstDayOfPeriod = datePatternFormat.format(Date(calendar.timeInMillis))
        val signUpToRangeStart1 = SimpleDateFormat(DATE_PATTERN, Locale.US)
        signUpToRangeStart1.timeZone = TimeZone.getTimeZone(UTC_IDENTIFIER)
        // Range start is parsed as UTC and written into the shared calendar, overwriting today's
        // date.
        calendar.time = signUpToRangeStart1.parse(rangeStartDate)!!
        val signUpRangeStartMonth = datePatternFormat.format(calendar.timeInMillis)
        return signUpRangeStartMonth == firstDayOfPeriod
    }
    
    /**
     * Outdated comes first: "..." when outdated, the formatted creation time when a current value
     * exists, and "-" otherwise.
     */
    private fun getDateTimeOrEmptyText(arguments: AnalysisSummaryAdapterArguments,
                                       historyArgs: AnalysisDetailsArgument?,
                                       currentTime: String?,
        timeZone: TimeZone
    ): String {
        return when {
            isOutdatedState(arguments, historyArgs) -> "..."
            isCurrentValueExists(arguments, historyArgs) -> {
                // A null creation time gives an empty string, not "-".
                currentTime
                    ?.let { useCase.getCurrentDataText(it, timeZone) }
                    .orEmpty()
            }
            else -> "-"
        }
    }
    
    /**
     * Also true in the outdated state, since getCurrentValue returns "..." there, and for muscle
     * pages, whose branch always formats a number.
     */
    private fun isCurrentValueExists(arguments: AnalysisSummaryAdapterArguments, historyArgs: AnalysisDetailsArgument?): Boolean {
        val value = getCurrentValue(arguments, historyArgs)
        return !value.isNullOrEmpty()
    }

    /**
     * Picks the time-series wrapper for the selected metric; blood pressure and the ALL sub-types
     * return null because they are not drawn from a single line series.
     */
    private fun getDataListWrapper(
        arguments: AnalysisSummaryAdapterArguments,
        historyArgs: AnalysisDetailsArgument?
    ): IDataListWrapper? {
        val details = arguments.summaryDetails
        return when (historyArgs?.pageType) {
            OverviewPageType.BIO_AGE -> when (historyArgs?.ageType) {
                null -> null
                TOTAL_BIO_AGE -> details.totalBioAgeSummary
                MUSCLE_AGE -> details.muscleBioAgeSummary
                CARDIO_AGE -> details.cardioBioAgeSummary
                METABOLIC_AGE -> details.metabolicBioAgeSummary
                FLEX_AGE -> details.flexBioAgeSummary
            }
            OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                null, CardioType.ALL -> null
                RESTING_HEART_RATE -> details.restingHeartRateSummary?.dataListWrapper
                BLOOD_PRESSURE -> null
                VO2MAX -> details.vo2MaxSummary?.dataListWrapper
            }
            OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                null, MetabolicType.ALL -> null
                // Weight is converted to the user's unit before charting, so points, markers and y
                // bounds share the unit of the current value.
                WEIGHT -> convertWrapperToUserUnit(details.weightSummary?.dataListWrapper)
                BMI -> details.bmiSummary?.dataListWrapper
                BODY_FAT -> details.bodyFatSummary?.dataListWrapper
                WAIST_HIP_RATIO -> details.waistHipRatioSummary?.dataListWrapper
            }
            else -> convertWrapperToUserUnit(details.dataListWrapper)
        }
    }

    /**
     * Builds a new wrapper from the converted list, keeping every date and passing each value
     * through getWeightValueInUserUnit; a null wrapper or null list gives null.
     */
    private fun convertWrapperToUserUnit(wrapper: IDataListWrapper?): IDataListWrapper? {
        return wrapper?.listInDoubles?.map { item ->
            SummaryChartItemDouble(
                date = item.date,
                value = useCase.getWeightValueInUserUnit(item.value.toFloat()).toDouble(),
            )
        }?.let { DataListWrapperDouble(it as ArrayList<SummaryChartItemDouble>) }
    }
    
    /**
     * Returns "..." in the outdated state, "" for unselected or ALL sub-types, or the current
     * value as display text, formatted per metric.
     */
    private fun getCurrentValue(
        arguments: AnalysisSummaryAdapterArguments,
        historyArgs: AnalysisDetailsArgument?
    ): String? {
        if (isOutdatedState(arguments, historyArgs)) return "..."
        val details = arguments.summaryDetails

        return when (historyArgs?.pageType) {
            OverviewPageType.BIO_AGE -> {
                val currentSet = details.currentSet
                when (historyArgs?.ageType) {
                    null -> ""
                    TOTAL_BIO_AGE -> currentSet?.totalBioAgeCurrent?.valueAsString
                    MUSCLE_AGE -> currentSet?.muscleBioAgeCurrent?.valueAsString
                    CARDIO_AGE -> currentSet?.cardioBioAgeCurrent?.valueAsString
                    METABOLIC_AGE -> currentSet?.metabolicBioAgeCurrent?.valueAsString
                    FLEX_AGE -> currentSet?.flexBioAgeCurrent?.valueAsString
                }
            }
            OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                null, CardioType.ALL -> ""
                RESTING_HEART_RATE -> details.restingHeartRateSummary?.currentAttribute?.current?.valueAsString
                // Blood pressure is "systolic/diastolic", for example "120/80", and empty when
                // either part is missing or empty.
                BLOOD_PRESSURE -> getBloodPressureText(
                    diastolic = details.diastolicSummary?.currentAttribute?.current?.valueAsString,
                    systolic = details.systolicSummary?.currentAttribute?.current?.valueAsString
                )
                VO2MAX -> details.vo2MaxSummary?.currentAttribute?.current?.valueAsString.formatDoubleValue()
            }
            OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                null, MetabolicType.ALL -> ""
                // Weight is converted to the user's unit, as the chart series is.
                WEIGHT -> details.weightSummary?.currentAttribute?.current?.valueAsString?.let { useCase.getWeightValueInUserUnit(it.toFloat()) }
                BMI -> details.bmiSummary?.currentAttribute?.current?.valueAsString.formatDoubleValue(numbersAfterDot = 1)
                BODY_FAT -> details.bodyFatSummary?.currentAttribute?.current?.valueAsString.formatDoubleValue(numbersAfterDot = 1)
                WAIST_HIP_RATIO -> details.waistHipRatioSummary?.currentAttribute?.current?.valueAsString.formatDoubleValue()
            }
            // Strength is converted with measurementsUseCase.getWeightValue and shown without
            // decimals; a missing value formats as 0, so this branch never returns an empty
            // string.
            MUSCLES -> {
                String.format(
                    "%.0f",
                    measurementsUseCase.getWeightValue(
                        details.currentSet?.strengthCurrent?.valueAsString?.toFloat() ?: 0f
                    )
                )
            }
            else -> {""}
        }
    }

    /**
     * "0.0" and null both become "", which isCurrentValueExists treats as no value. Otherwise
     * Locale.US and no grouping are used with at most numbersAfterDot decimals: "23.456" with 1
     * gives "23.5", and "1234.5" with 2 gives "1234.5".
     */
    private fun String?.formatDoubleValue(numbersAfterDot: Int = 2) = if (this != "0.0" && this != null) {
        val nf = NumberFormat.getInstance(Locale.US)
        nf.isGroupingUsed = false
        nf.maximumFractionDigits = numbersAfterDot
        nf.format(
            this.toDoubleOrNull()
        )
    } else ""

    /**
     * Outdated when the current value's creation time fails OutdatedAgeUtils.isDataOutdated
     * against the stored last update time of that metric; FLEX_AGE, the ALL sub-types and muscle
     * pages are never outdated.
     */
    private fun isOutdatedState(arguments: AnalysisSummaryAdapterArguments,
                                historyArgs: AnalysisDetailsArgument?): Boolean {
        val details = arguments.summaryDetails
        return when (historyArgs?.pageType) {
            OverviewPageType.BIO_AGE -> when (historyArgs?.ageType) {
                TOTAL_BIO_AGE -> isValueLoading(
                    details.currentSet?.totalBioAgeCurrent,
                    bioAgeLastUpdateTime.get().orZero().toLong())
                MUSCLE_AGE -> isValueLoading(
                    details.currentSet?.muscleBioAgeCurrent,
                    musclesAgeLastUpdateTime.get().orZero().toLong())
                CARDIO_AGE -> isValueLoading(
                    details.currentSet?.cardioBioAgeCurrent,
                    cardioAgeLastUpdateTime.get().orZero().toLong())
                METABOLIC_AGE -> isValueLoading(
                    details.currentSet?.metabolicBioAgeCurrent,
                    metabolicAgeLastUpdateTime.get().orZero().toLong())
                else -> false
            }
            OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                RESTING_HEART_RATE -> isValueLoading(
                    details.restingHeartRateSummary?.currentAttribute?.current,
                    cardioRestingHeartRateLastUpdateTime.get().orZero().toLong())
                // Blood pressure checks only the diastolic current value, while its time text and
                // time zone come from the systolic one.
                BLOOD_PRESSURE -> isValueLoading(
                    details.diastolicSummary?.currentAttribute?.current,
                    cardioBloodPressureLastUpdateTime.get().orZero().toLong())
                VO2MAX -> isValueLoading(
                    details.vo2MaxSummary?.currentAttribute?.current,
                    cardioVO2MaxLastUpdateTime.get().orZero().toLong())
                else -> false
            }
            OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                WEIGHT -> isValueLoading(
                    details.weightSummary?.currentAttribute?.current,
                    weightLastUpdateTime.get().orZero().toLong())
                BMI -> isValueLoading(
                    details.bmiSummary?.currentAttribute?.current,
                    bmiLastUpdateTime.get().orZero().toLong())
                BODY_FAT -> isValueLoading(
                    details.bodyFatSummary?.currentAttribute?.current,
                    bodyFatLastUpdateTime.get().orZero().toLong())
                WAIST_HIP_RATIO -> isValueLoading(
                    details.waistHipRatioSummary?.currentAttribute?.current,
                    waistHipRatioLastUpdateTime.get().orZero().toLong())
                else -> false
            }
            else -> false
        }
    }

    /**
     * A missing value or a missing creation time counts as not outdated.
     */
    private fun isValueLoading(value: IProgressValue?, lastAddedTime: Long): Boolean {
        return value
            ?.createdAtTime
            ?.let { dateCreated -> OutdatedAgeUtils.isDataOutdated(dateCreated, lastAddedTime) } == true
    }

    /**
     * Returns the creation time string of the current value that getCurrentValue shows for the
     * same selection, or null.
     */
    private fun getCurrentTimeText(arguments: AnalysisSummaryAdapterArguments,
                                   historyArgs: AnalysisDetailsArgument?
    ): String? {
        val details = arguments.summaryDetails
        return when (historyArgs?.pageType) {
            OverviewPageType.BIO_AGE -> when (historyArgs?.ageType) {
                TOTAL_BIO_AGE -> details.currentSet?.totalBioAgeCurrent?.createdAtTime
                MUSCLE_AGE -> details.currentSet?.muscleBioAgeCurrent?.createdAtTime
                CARDIO_AGE -> details.currentSet?.cardioBioAgeCurrent?.createdAtTime
                METABOLIC_AGE -> details.currentSet?.metabolicBioAgeCurrent?.createdAtTime
                FLEX_AGE -> details.currentSet?.flexBioAgeCurrent?.createdAtTime
                else -> null
            }
            OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                RESTING_HEART_RATE -> details.restingHeartRateSummary?.currentAttribute?.current?.createdAtTime
                // Blood pressure takes its time from the systolic current value.
                BLOOD_PRESSURE -> details.systolicSummary?.currentAttribute?.current?.createdAtTime
                VO2MAX -> details.vo2MaxSummary?.currentAttribute?.current?.createdAtTime
                null, CardioType.ALL -> null
            }
            OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                WEIGHT -> details.weightSummary?.currentAttribute?.current?.createdAtTime
                BMI -> details.bmiSummary?.currentAttribute?.current?.createdAtTime
                BODY_FAT -> details.bodyFatSummary?.currentAttribute?.current?.createdAtTime
                WAIST_HIP_RATIO -> details.waistHipRatioSummary?.currentAttribute?.current?.createdAtTime
                null, MetabolicType.ALL -> null
            }
            OverviewPageType.MUSCLES -> details.currentSet?.strengthCurrent?.createdAtTime
            else -> null
        }
    }

    /**
     * The measurement's own zone is used only when a current value exists; otherwise the device
     * default applies.
     */
    private fun getCurrentTimeZone(arguments: AnalysisSummaryAdapterArguments,
                                   historyArgs: AnalysisDetailsArgument?
    ): TimeZone {
        val details = arguments.summaryDetails
        // Zone IDs go straight to TimeZone.getTimeZone, which returns GMT for an ID it does not
        // recognise.
        return if (isCurrentValueExists(arguments, historyArgs)) {
            when (historyArgs?.pageType) {
                OverviewPageType.BIO_AGE -> when (historyArgs?.ageType) {
                    TOTAL_BIO_AGE -> TimeZone.getTimeZone(details.currentSet?.totalBioAgeCurrent?.timeZone)
                    MUSCLE_AGE -> TimeZone.getTimeZone(details.currentSet?.muscleBioAgeCurrent?.timeZone)
                    CARDIO_AGE -> TimeZone.getTimeZone(details.currentSet?.cardioBioAgeCurrent?.timeZone)
                    METABOLIC_AGE -> TimeZone.getTimeZone(details.currentSet?.metabolicBioAgeCurrent?.timeZone)
                    FLEX_AGE -> TimeZone.getTimeZone(details.currentSet?.flexBioAgeCurrent?.timeZone)
                    else -> systemUtils.defaultTimezone()
                }
                OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                    RESTING_HEART_RATE -> TimeZone.getTimeZone(details.restingHeartRateSummary?.currentAttribute?.current?.timeZone)
                    BLOOD_PRESSURE -> TimeZone.getTimeZone(details.systolicSummary?.currentAttribute?.current?.timeZone)
                    VO2MAX -> TimeZone.getTimeZone(details.vo2MaxSummary?.currentAttribute?.current?.timeZone)
                    null, CardioType.ALL -> systemUtils.defaultTimezone()
                }
                OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                    WEIGHT -> TimeZone.getTimeZone(details.weightSummary?.currentAttribute?.current?.timeZone)
                    BMI -> TimeZone.getTimeZone(details.bmiSummary?.currentAttribute?.current?.timeZone)
                    BODY_FAT -> TimeZone.getTimeZone(details.bodyFatSummary?.currentAttribute?.current?.timeZone)
                    WAIST_HIP_RATIO -> TimeZone.getTimeZone(details.waistHipRatioSummary?.currentAttribute?.current?.timeZone)
                    null, MetabolicType.ALL -> systemUtils.defaultTimezone()
                }
                // Only the muscle branch checks for a null zone ID and falls back to the device
                // default itself.
                OverviewPageType.MUSCLES -> details.currentSet?.strengthCurrent?.timeZone?.let { TimeZone.getTimeZone(it) } ?: systemUtils.defaultTimezone()
                else -> systemUtils.defaultTimezone()
            }
        } else {
            systemUtils.defaultTimezone()
        }
    }

    /**
     * Unit appended to marker values; blood pressure, BMI, waist-hip ratio and the ALL sub-types
     * have none.
     */
    private fun getMarkerUnit(historyArgs: AnalysisDetailsArgument?) = when (historyArgs?.pageType) {
        OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
            WEIGHT -> measurementsUseCase.weightUnit
            BMI -> ""
            BODY_FAT -> "%"
            WAIST_HIP_RATIO, null, MetabolicType.ALL -> ""
        }
        OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
            RESTING_HEART_RATE -> context.getString(R.string.unit_bpm)
            VO2MAX -> context.getString(R.string.unit_vo2max)

            BLOOD_PRESSURE, null, CardioType.ALL -> ""

        }
        OverviewPageType.BIO_AGE -> context.getString(R.string.unit_bio_age_short)
        OverviewPageType.MUSCLES -> measurementsUseCase.weightUnit
        else -> ""
    }

    /**
     * Heading of the current-value panel; muscle pages use the exercise label, and unselected or
     * ALL sub-types give "".
     */
    private fun getCurrentLabel(historyArgs: AnalysisDetailsArgument?): String = when (historyArgs?.pageType) {
        OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
            WEIGHT -> context.getString(R.string.weight)
            BMI -> context.getString(R.string.body_mass_index)
            BODY_FAT -> context.getString(R.string.body_fat)
            WAIST_HIP_RATIO -> context.getString(R.string.waist_hip_ratio)
            else -> ""
        }

        OverviewPageType.MUSCLES -> historyArgs?.analysisExercise?.label ?: ""
        OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
            RESTING_HEART_RATE -> context.getString(R.string.resting_hr)
            VO2MAX -> context.getString(R.string.vo2max)
            BLOOD_PRESSURE -> context.getString(R.string.blood_pressure)
            null, CardioType.ALL -> ""
        }
        OverviewPageType.BIO_AGE -> when (historyArgs?.ageType) {
            TOTAL_BIO_AGE -> context.getString(R.string.bio_age)
            MUSCLE_AGE -> context.getString(R.string.strength)
            CARDIO_AGE -> context.getString(R.string.cardio)
            METABOLIC_AGE -> context.getString(R.string.metabolism)
            FLEX_AGE -> context.getString(R.string.flexibility)
            else -> ""
        }

        else -> ""
    }

    /**
     * Page type comes from summaryArgs, while the sub-type comes from the parameter; both are the
     * same detailsArgument in getViewModel.
     */
    private fun getCurrentUnit(historyArgs: AnalysisDetailsArgument?): String {
        val args = summaryArgs.detailsArgument
        return when (args.pageType) {
            OverviewPageType.BIO_AGE -> {
                // Bio-age values are read from summaryArgs.analysisSummaryDetails, not from the
                // adapter arguments used elsewhere.
                val currentSet = summaryArgs.analysisSummaryDetails.currentSet
                val currentValue = when (historyArgs?.ageType) {
                    TOTAL_BIO_AGE -> currentSet?.totalBioAgeCurrent?.valueAsString?.toInt()
                    MUSCLE_AGE -> currentSet?.muscleBioAgeCurrent?.valueAsString?.toInt()
                    CARDIO_AGE -> currentSet?.cardioBioAgeCurrent?.valueAsString?.toInt()
                    // Only metabolic age goes through a double first, so "45.7" gives 45.
                    METABOLIC_AGE -> currentSet?.metabolicBioAgeCurrent?.valueAsString?.toDoubleOrNull()?.toInt()
                    FLEX_AGE -> currentSet?.flexBioAgeCurrent?.valueAsString?.toInt()
                    null -> 0
                } ?: 0
                // The integer picks the plural form of the years unit; a missing value uses 0.
                context.resources.getQuantityString(R.plurals.D_years_without_substitution, currentValue)
            }
            OverviewPageType.MUSCLES -> measurementsUseCase.weightUnit
            OverviewPageType.CARDIO -> when (historyArgs?.cardioType) {
                RESTING_HEART_RATE -> context.getString(R.string.unit_bpm)
                VO2MAX -> context.getString(R.string.unit_vo2max)
                null, CardioType.ALL, BLOOD_PRESSURE -> ""
            }
            OverviewPageType.METABOLIC -> when (historyArgs?.metabolicType) {
                WEIGHT -> measurementsUseCase.weightUnit
                BMI, WAIST_HIP_RATIO, null, MetabolicType.ALL -> ""
                BODY_FAT -> "%"
            }
            else -> ""
        }
    }

    /**
     * Both parts must be non-empty; systolic comes first in the text.
     */
    private fun getBloodPressureText(diastolic: String?, systolic: String?): String =
        if (!systolic.isNullOrEmpty() && !diastolic.isNullOrEmpty()) "$systolic/$diastolic"
        else ""
}
