/*
 * Drives a screen where the user picks a report period and a delivery email, then asks for a
 * check-in report. `setView` starts loading the period ranges. Their observer stores the ranges
 * and pushes a blank state to the data adapter. The period, interval and custom-date callbacks
 * then change the shared start/end millis and label, and each pushes the new state through
 * `updateData`. `onReportRequested` checks the email, formats the bounds, records an analytics
 * event and sends the request, whose observer confirms and navigates back or offers a retry.
 * `reportPeriod` and `periodsRanges` are `lateinit`, so ranges must have arrived before a period
 * type is chosen, and a period type must be chosen before an interval is requested or a report is
 * sent.
 */
package com.tortevo.mobile.checkin_history.report.create.presenter

import com.tortevo.mobile.checkin_history.FirstCheckInMillis
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.report.create.adapter.CheckInReportDataAdapter
import com.tortevo.mobile.checkin_history.report.create.adapter.CheckInReportDataAdapterArgs
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.checkin_history.report.create.navigation.ICheckInReportNavigation
import com.tortevo.mobile.checkin_history.report.create.view.ICheckInReportView
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.checkin_history.utils.getStartOfPeriodMillis
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.getEndOfDayMillis
import com.tortevo.mobile.core.extensions.getStartOfDayMillis
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.ErrorViewUtils
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.FieldValidator
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.core.validator.qualifiers.EmailValidator
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * `feature` is nullable, yet both adapter updates dereference it with `!!`, so it must be non-null
 * once ranges arrive.
 */
@ScreenScope
class CheckInReportPresenter @Inject constructor(
    private val dataAdapter: CheckInReportDataAdapter,

    private val systemUtils: ISystemUtils,

    private val localisationUseCase: ILocalisationUseCase,

    private val useCase: ICheckInHistoryUseCase,

    private val navigation: ICheckInReportNavigation,

    private val feature: CheckInHistoryFeature?,

    private val analyticsTracker: AnalyticsTracker,

    progressView: Progressing,

    errorView: NetworkingErrorView,

    userProfileRepo: IUserProfileModularizedRepository,

    @EmailValidator
    private val emailValidator: FieldValidator,

    @FirstCheckInMillis
    private val firstCheckInMillisPref: IPreference<Long>
) : BasePresenter<ICheckInReportView>(), ICheckInReportActionListener {

    /**
     * `errorView` is handed to the base observer, while this override toggles the view between
     * progress and content around the range load.
     */
    private val _periodsRangesObserver =
        object : BaseErrorObserver2<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>(errorView, null) {

            override fun onData(data: HashMap<CheckInHistoryPeriodType, List<RangeInfo>>) {
                // Later period handlers read this map, so they depend on this assignment having
                // happened.
                periodsRanges = data
                // The adapter gets a blank state here, with no period and zero bounds, until the
                // user chooses a period type.
                initData()
            }

            override fun onStarted() {
                super.onStarted()
                view?.showProgress()
            }

            override fun onFinished() {
                super.onFinished()
                view?.showContent()
            }
        }

    /**
     * On success this shows the confirmation for the email as it is now, then navigates back with
     * the effective recurring flag rather than the raw checkbox state.
     */
    private val _requestReportObserver =
        object : BaseProgressObserver2<Unit>(progressView, null, null) {

            override fun onData(data: Unit?) {
                super.onData(data)
                view?.showReportSent(userEmail)
                navigation.goBack(isRecurringReportEnabled)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // A missing connection offers a retry that calls `onReportRequested` again, so the
                // email is re-validated and the request is rebuilt from the current state.
                if(error is NoInternetException){
                    ErrorViewUtils.showError(errorView, error) {
                        onReportRequested()
                    }
                }else {
                    view?.showError()
                }
            }
        }

    private var isRecurringReportsRequested = false

    /**
     * Recurring applies only when it was requested and the period is not `CUSTOM`; for example,
     * requested with `MONTH` gives true, but with `CUSTOM` gives false.
     */
    private val isRecurringReportEnabled: Boolean
        get() = isRecurringReportsRequested && reportPeriod != ReportPeriod.CUSTOM

    /**
     * Both bounds stay 0 until a period type is chosen.
     */
    private var currentPeriodStartMillis: Long = 0

    private var currentPeriodEndMillis: Long = 0

    private lateinit var reportPeriod: ReportPeriod

    private lateinit var periodsRanges: HashMap<CheckInHistoryPeriodType, List<RangeInfo>>

    /**
     * One calendar, created lazily in UTC with the user's locale, is shared by every date
     * calculation; each user sets its time or date fields first.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance(TimeZone.getTimeZone("UTC"), localisationUseCase.locale)
    }

    private var userEmail: String = userProfileRepo.getUserEmail()

    /**
     * Snapshot of the initial email, used only for the `Email_Changed` analytics attribute.
     */
    private val userEmailOriginal = userEmail

    private val userFullName: String? = userProfileRepo.getUserFullName()

    /**
     * Earliest date the pickers allow: the stored first check-in time, or the current time when
     * none is stored.
     */
    private val reportMinDate: Long
        get() = firstCheckInMillisPref.get() ?: systemUtils.currentTime()

    /**
     * Label of the chosen predefined interval; it is empty when the bounds came from the
     * current-time fallback.
     */
    private var definedPeriodDateLabel = ""

    /**
     * Every call requests the ranges again, even one with a null view.
     */
    override fun setView(view: ICheckInReportView?) {
        super.setView(view)
        useCase.getPeriodRanges(_periodsRangesObserver)
        view?.showReportMessage(userFullName)
        view?.showEmail(userEmail)
    }

    private fun initData() {
        dataAdapter.setData(
            CheckInReportDataAdapterArgs(
                null,
                0,
                0,
                "",
                feature!!.recurringReportsDisabled()
            )
        )
    }

    private fun updateData() {
        dataAdapter.setData(
            CheckInReportDataAdapterArgs(
                reportPeriod,
                currentPeriodStartMillis,
                currentPeriodEndMillis,
                definedPeriodDateLabel,
                feature!!.recurringReportsDisabled()
            )
        )
    }

    /**
     * Any edit clears a shown email error; validity is only checked when a report is requested.
     */
    override fun onEmailChanged(newEmail: String) {
        userEmail = newEmail
        getView().hideEmailError()
    }

    override fun onRecurringReportRequestChanged(status: Boolean) {
        isRecurringReportsRequested = status
    }

    /**
     * Switching period type jumps to the latest range of that type, replacing any earlier interval
     * or custom dates.
     */
    override fun onPeriodTypeChanged(type: ReportPeriod) {
        reportPeriod = type
        // update currentPeriodTime info by selected type of report
        updateCurrentPeriodTimeFromRanges(reportType = type)
        updateData()
    }

    /**
     * `CUSTOM` reads the monthly ranges, so a custom period starts from the latest month.
     */
    private fun updateCurrentPeriodTimeFromRanges(
        reportType: ReportPeriod,
        index: Int? = null
    ) {
        val periodType = when (reportType) {
            ReportPeriod.WEEK -> CheckInHistoryPeriodType.WEEKLY
            ReportPeriod.MONTH,
            ReportPeriod.CUSTOM -> CheckInHistoryPeriodType.MONTHLY
            ReportPeriod.YEAR -> CheckInHistoryPeriodType.YEARLY
        }

        val rangesList = periodsRanges[periodType]
        // With no index, the last range is chosen; a missing list gives -1. For example, 10 weekly
        // ranges give index 9.
        val lastIndex = index ?: rangesList?.lastIndex ?: -1
        // `getOrNull` turns an out-of-range index, -1, or a missing list into null, which sends
        // control to the fallback below.
        val selectedInterval = rangesList?.getOrNull(lastIndex)

        if (selectedInterval != null) {
            currentPeriodStartMillis = selectedInterval.startMillis
            currentPeriodEndMillis = selectedInterval.endMillis
            definedPeriodDateLabel = selectedInterval.label
        } else {
            // If selected interval of range is empty. We set current time info by selected [periodType]
            calendar.timeInMillis = systemUtils.currentTime()

            // The fallback bounds come from the current time, cut to the week, month or year of
            // `periodType`.
            currentPeriodStartMillis =
                calendar.getStartOfPeriodMillis(periodType = periodType)

            currentPeriodEndMillis =
                calendar.getEndOfPeriodMillis(periodType = periodType)
            definedPeriodDateLabel = ""
        }
    }

    override fun onDefinedPeriodIntervalRequested() {
        val periodType = when (reportPeriod) {
            ReportPeriod.WEEK -> CheckInHistoryPeriodType.WEEKLY
            ReportPeriod.MONTH,
            ReportPeriod.CUSTOM -> CheckInHistoryPeriodType.MONTHLY
            ReportPeriod.YEAR -> CheckInHistoryPeriodType.YEARLY
        }
        val rangesListOfSelectedType =
            periodsRanges[periodType] ?: emptyList()
        val ranges = rangesListOfSelectedType.map {
            it.label
        }

        // The picker preselects the interval whose start matches the current start. If none
        // matches, for example after custom dates or the fallback, it preselects the last one; an
        // empty list gives -1.
        val indexOfSelectedInterval = rangesListOfSelectedType.indexOfFirst {
            it.startMillis == currentPeriodStartMillis
        }.takeIf { it != -1 } ?: rangesListOfSelectedType.lastIndex

        view.showIntervalDatePicker(reportPeriod, ranges, indexOfSelectedInterval)
    }

    override fun onCustomPeriodStartDateRequested() {
        // `Calendar.MONTH` is zero-based, and the picker receives it as is.
        calendar.timeInMillis = currentPeriodStartMillis
        view.showStartDatePicker(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            reportMinDate)
    }

    override fun onCustomPeriodEndDateRequested() {
        calendar.timeInMillis = currentPeriodEndMillis
        view.showEndDatePicker(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            reportMinDate
        )
    }

    /**
     * The index comes from the interval picker, and an index it can't resolve falls back to the
     * current-time period.
     */
    override fun onDefinedPeriodIntervalChanged(index: Int) {
        updateCurrentPeriodTimeFromRanges(reportType = reportPeriod, index = index)
        updateData()
    }

    /**
     * A start after the current end pulls the end to the end of the same day. For example, with
     * the end on Mar 5, choosing Mar 10 as the start moves the end to Mar 10.
     */
    override fun onCustomPeriodStartChanged(year: Int, month: Int, day: Int) {
        calendar.set(year, month, day)
        currentPeriodStartMillis = calendar.getStartOfDayMillis()
        if (currentPeriodStartMillis > currentPeriodEndMillis) {
            currentPeriodEndMillis = calendar.getEndOfDayMillis()
        }
        updateData()
    }

    /**
     * This mirrors the start handler: an end before the current start pulls the start to the start
     * of the same day.
     */
    override fun onCustomPeriodEndChanged(year: Int, month: Int, day: Int) {
        calendar.set(year, month, day)
        currentPeriodEndMillis = calendar.getEndOfDayMillis()
        if (currentPeriodStartMillis > currentPeriodEndMillis) {
            currentPeriodStartMillis = calendar.getStartOfDayMillis()
        }
        updateData()
    }

    override fun onReportRequested() {
        // The validator returns non-null for an invalid address, so only a null result lets the
        // request go out.
        if (emailValidator.check(userEmail) != null) {
            getView().showIncorrectEmailError()
        } else {
            // Each ISO string drops its final character before it goes into the request.
            val fromIsoFormat = ISO8601DateFormatter.format(currentPeriodStartMillis).dropLast(1)
            val toIsoFormat = ISO8601DateFormatter.format(currentPeriodEndMillis).dropLast(1)
            val requestDto = CheckInReportRequestDto(
                fromIsoFormat, toIsoFormat,
                userEmail, isRecurringReportEnabled,
                reportPeriod.periodName
            )
            // The event is tracked before sending, so it is recorded even if the request then
            // fails.
            trackReportRequestedEvent()
            useCase.requestReport(requestDto, _requestReportObserver)
        }
    }

    private fun trackReportRequestedEvent() {
        val eventAttributes = mutableMapOf<String, Any>().apply {
            put("Period_Type", reportPeriod.periodName)
            if (reportPeriod == ReportPeriod.CUSTOM) {
                // Integer days, truncated. If the end is the last millisecond of its day and the
                // start is midnight, Mar 1 to Mar 3 gives (3 days of millis − 1 + 1) / one day =
                // 3.
                put("Custom_Period_Duration", (currentPeriodEndMillis - currentPeriodStartMillis + 1) / TimeUnit.DAYS.toMillis(1))
            }
            // The value is sent as the string "true" or "false".
            put("Email_Changed", (userEmail != userEmailOriginal).toString())
        }
        analyticsTracker.trackFunnelEvent("Checkin_History_Get_Report", eventAttributes)
    }
}
