package com.tortevo.mobile.checkin_history.report.list.view

/** The reports list screen: what it shows comes through its data adapter. */
interface ICheckInReportsListView
