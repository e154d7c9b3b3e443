/*
 * Draws one FilterItem as a Material Chip built in code rather than inflated from the layout
 * passed to the base class. A tap on the chip body and a tap on its close icon, when that icon is
 * shown, both end in the same onSelect call. The receiver therefore cannot tell which of the two
 * was tapped.
 */
package com.tortevo.mobile.findaclass2.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.findaclass2.list.adapter.FilterItem

/** A filter chip of the class list: its title, with a close icon when tapping it clears the filter. */
class FilterChipView : BaseDataView2<FilterItem, OnSelectedListener>(R.layout.find_a_class2_filter_item) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): View =
        Chip(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // actionsListener is read at tap time with ?., so a tap before any listener is set
            // does nothing.
            setOnClickListener { actionsListener?.onSelect() }
        }

    override fun displayData(data: FilterItem) {
        super.displayData(data)
        (rootView as Chip).apply {
            text = data.title
            // Decided per item on every bind, because a recycled chip may previously have shown a
            // cancelable item.
            isCloseIconVisible = data.isCancelable
            // The close-icon listener is set even when the icon is hidden, but only a visible icon
            // can be tapped.
            setOnCloseIconClickListener { actionsListener?.onSelect() }
        }
    }
}
