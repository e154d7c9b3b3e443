package com.tortevo.mobile.findaclass2.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.tortevo.mobile.R

/** A row of the class list that shows one line of text: a day's header or the loading row. */
class TextRowView(layoutId: Int) : com.tortevo.mobile.core.presentation.view.impl.BaseDataView2<CharSequence, Any>(layoutId) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): View =
        TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Medium)
        }

    override fun displayData(data: CharSequence?) {
        super.displayData(data)
        (rootView as TextView).text = data
    }
}
