/*
 * Actions from the tabbed history screen: the report button and page changes.
 */
package com.tortevo.mobile.checkin_history.tab.presenter

interface ICheckInHistoryTabbedActionListener {
    fun onReportClicked()
    fun onPageSelected(position: Int)
}
