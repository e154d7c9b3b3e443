package com.tortevo.mobile.checkin_history.report.list.adapter

/** The row above the recurring reports (its layout needs no data). */
class CheckInReportsListHeader
