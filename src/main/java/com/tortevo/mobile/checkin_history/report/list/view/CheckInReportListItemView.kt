package com.tortevo.mobile.checkin_history.report.list.view

import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.databinding.ListItemCheckinHistoryReportBinding
import com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/** One recurring report row: its period label and the email it goes to. */
class CheckInReportListItemView : DataBindingView<ListItemCheckinHistoryReportBinding,
        CheckInReportsListItemViewModel, Unit>(R.layout.list_item_checkin_history_report)
