/*
 * Data adapter for the reports list, fed with CheckInReportsListDataAdapter.Args.
 */
package com.tortevo.mobile.checkin_history.report.list.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ICheckInReportsListDataAdapter : IDataAdapter<CheckInReportsListDataAdapter.Args>
