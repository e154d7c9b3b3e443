/*
 * Data adapter fed with the tile's title, icon and check-in total.
 */
package com.tortevo.mobile.checkin_history.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ICheckInHistoryWidgetDataAdapter : IDataAdapter<CheckInHistoryWidgetDataAdapterArguments>
