/*
 * Lays out the check-in history tile, a view scoped to one screen. The whole tile forwards taps to
 * its actions listener. displayData fills the title, count and icon from the view model, and
 * showLockedState shows or hides the lock mark.
 */
package com.tortevo.mobile.checkin_history.widget.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.widget.listeners.CheckInHistoryWidgetActionsListener
import com.tortevo.mobile.checkin_history.widget.viewmodel.CheckInHistoryWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The check-in history tile: its title, the member's total check-ins; a tap opens the history. */
@ScreenScope
class CheckInHistoryWidgetView @Inject constructor() :
    BaseDataView2<CheckInHistoryWidgetViewModel, CheckInHistoryWidgetActionsListener>(R.layout.widget_checkin_history),
    ICheckInHistoryWidgetView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The listener is read at tap time, so a listener set later still works. With none set, a
        // tap does nothing.
        rootView?.setOnClickListener { actionsListener?.onCheckInHistoryClick() }
    }

    override fun displayData(data: CheckInHistoryWidgetViewModel) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.checkin_history_widget_title).text = data.title
        rootView.findViewById<TextView>(R.id.checkin_history_widget_count).text = data.countLabel
        // The icon gets the view model's placeholder drawable resource.
        rootView.findViewById<ImageView>(R.id.checkin_history_widget_icon).setImageResource(data.iconPlaceholderDrawable)
    }

    override fun showLockedState(isLocked: Boolean) {
        // GONE takes the lock mark out of the layout rather than just hiding it.
        rootView.findViewById<View>(R.id.checkin_history_widget_lock).visibility = if (isLocked) View.VISIBLE else View.GONE
    }
}
