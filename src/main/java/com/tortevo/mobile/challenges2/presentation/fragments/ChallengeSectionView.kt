package com.tortevo.mobile.challenges2.presentation.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A titled block of text lines: the common look of a challenge's parts. */
open class ChallengeSectionView<VM> : BaseDataView2<VM, Any>(R.layout.view_challenge2_section) {

    private lateinit var title: TextView
    private lateinit var rows: LinearLayout

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        title = rootView.findViewById(R.id.section_title)
        rows = rootView.findViewById(R.id.section_rows)
    }

    /** Shows [titleText] over the lines that are not null; a tap on the block calls [onClick] when given. */
    protected fun show(titleText: String, vararg lines: String?, onClick: (() -> Unit)? = null) {
        title.text = titleText
        rows.removeAllViews()
        lines.filterNotNull().forEach { line ->
            rows.addView(TextView(viewContext).apply { text = line })
        }
        rootView.setOnClickListener(onClick?.let { { _: View -> it() } })
    }
}
