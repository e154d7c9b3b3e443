package com.tortevo.mobile.checkin_history.report.create.adapter

import android.content.Context
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.checkin_history.report.create.view.CheckInReportView
import com.tortevo.mobile.checkin_history.report.create.viewmodel.CheckInReportViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import `j$`.util.DesugarTimeZone
import java.util.Date
import javax.inject.Inject

@ScreenScope
class CheckInReportDataAdapter @Inject constructor(view: CheckInReportView,
                               private val dateTimeUseCase: IDateTimeUseCase,
                               private val localisationUseCase: ILocalisationUseCase,
                               private val context: Context)
    : Adapter<CheckInReportDataAdapterArgs, CheckInReportViewModel>(view) {

    override fun getViewModel(data: CheckInReportDataAdapterArgs): CheckInReportViewModel {
        return CheckInReportViewModel(
                isDefinedPeriodVisible(data.reportPeriod),
                getDefinedPeriodLabel(data.reportPeriod),
                data.definedPeriodDateLabel,
                getPeriodicalReportsLabel(data.reportPeriod),
                data.recurringReportsDisabled,
                data.reportPeriod == ReportPeriod.CUSTOM,
                getCustomPeriodValue(data.reportPeriod, data.periodStartMillis),
                getCustomPeriodValue(data.reportPeriod, data.periodEndMillis),
                data.reportPeriod != null
        )
    }

    private fun isDefinedPeriodVisible(type: ReportPeriod?): Boolean {
        val definedPeriods = arrayOf(ReportPeriod.WEEK, ReportPeriod.MONTH, ReportPeriod.YEAR)
        return definedPeriods.contains(type)
    }

    private fun getDefinedPeriodLabel(reportPeriod: ReportPeriod?): String {
        return when (reportPeriod) {
            ReportPeriod.WEEK -> context.getString(R.string.week).capitalize()
            ReportPeriod.MONTH -> context.getString(R.string.month).capitalize()
            ReportPeriod.YEAR -> context.getString(R.string.year).capitalize()
            else -> ""
        }
    }

    private fun getPeriodicalReportsLabel(reportPeriod: ReportPeriod?): String {
        return when (reportPeriod) {
            ReportPeriod.WEEK -> context.getString(R.string.receive_report_every_week)
            ReportPeriod.MONTH -> context.getString(R.string.receive_report_every_month)
            ReportPeriod.YEAR -> context.getString(R.string.receive_report_every_year)
            else -> ""
        }
    }

    private fun getCustomPeriodValue(type: ReportPeriod?, millis: Long): String {
        return if (type == ReportPeriod.CUSTOM) {
            return dateTimeUseCase.formatDate(Date(millis),
                    DesugarTimeZone.getTimeZone("UTC"),
                    DateTimeUseCase.FormattingType.DATE_MEDIUM_SHORT_DAY,
                    localisationUseCase.getLocale())
        } else {
            ""
        }
    }
}
