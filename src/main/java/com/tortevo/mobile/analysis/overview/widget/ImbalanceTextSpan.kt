package com.tortevo.mobile.analysis.overview.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The muscle-balance status of a body region shown as a link in its colour; a tap acts as a tap on [owner].
 */
class ImbalanceTextSpan(
    private val textColor: Int,
    private val pressedColorRes: Int,
    private val isUnderlined: Boolean,
    private val owner: View,
    private val linkColor: Int,
    val text: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        owner.performClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.linkColor = linkColor
        ds.isUnderlineText = isUnderlined
    }
}
