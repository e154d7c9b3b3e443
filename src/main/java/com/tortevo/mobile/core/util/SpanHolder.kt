/*
 * Wraps Android text-styling spans in a sealed hierarchy, so callers can pass a holder around and
 * call get() later to obtain the span to attach to text.
 */
package com.tortevo.mobile.core.util

import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.ColorInt

sealed class SpanHolder {

    // Object holders create a new span on each access; class holders create theirs once and reuse it
    protected abstract val span: Any?

    fun get() = span

    object UnderlineSpan : SpanHolder() {
        override val span
            get() = android.text.style.UnderlineSpan()
    }

    object BoldSpan : SpanHolder() {
        override val span
            get() = StyleSpan(Typeface.BOLD)
    }

    class ColorSpan(@ColorInt private val color: Int) : SpanHolder() {
        override val span by lazy {
            ForegroundColorSpan(color)
        }
    }

    class ClickSpan(internal val clickListener: (View) -> Unit) : SpanHolder() {
        /**
         * The lazy delegate builds one ClickableSpan per ClickSpan instance, and every click on it
         * forwards the clicked widget to the listener given at construction.
         */
        override val span: ClickableSpan by lazy {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener(widget)
                }
            }
        }
    }
}
