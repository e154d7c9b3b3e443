package com.tortevo.mobile.analysis.assistant

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * The assistant's messages carry links to other screens: each link of the text view's text becomes a span that
 * hands its action (the link's target) to the screen instead of opening a browser.
 */
object AnalysisAssistantMessageHandler {

    fun createClickableSpannable(textView: TextView, onAction: (String) -> Unit) {
        val text = textView.text ?: return
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { link ->
            val start = spannable.getSpanStart(link)
            val end = spannable.getSpanEnd(link)
            spannable.removeSpan(link)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onAction(link.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
