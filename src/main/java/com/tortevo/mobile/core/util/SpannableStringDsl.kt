/*
 * Builds a SpannableString from a format string and a DSL block. The block fills a
 * SpannableStringMetadata with text parts and their spans. Those parts become the format
 * arguments, and each part's spans are then applied where that text appears in the result. The
 * overloads take a raw string, a string resource or a receiver String, and all lead to the first
 * function.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

@SpannableStringDsl
fun spannableString(
    context: Context,
    mainString: String,
    init: ISpannableStringMetadata.() -> Unit
): SpannableString {
    val metadata = SpannableStringMetadata(context)
    metadata.init()
    // Parts are passed as format arguments in the order the block declared them, so the
    // placeholders in mainString must follow that order.
    val parsedMainString = String.format(mainString, *metadata.stringParts.map {
        it.string
    }.toTypedArray())
    val spannable = parsedMainString.toSpannableString()
    metadata.stringParts.forEach {
        // The search ignores case and takes the last match, so if a part's text appears more than
        // once only its final occurrence is styled.
        val start = spannable.lastIndexOf(it.string, ignoreCase = true)
        val finish = start + it.string.length
        it.spans.forEach { span ->
            if (span != null) {
                spannable.setSpan(span.get(), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return spannable
}

@SpannableStringDsl
fun spannableString(
    context: Context,
    mainStringRes: Int,
    init: ISpannableStringMetadata.() -> Unit
): SpannableString {
    val mainString = context.getString(mainStringRes)
    return spannableString(context, mainString, init)
}

@SpannableStringDsl
fun String.toSpannableString(context: Context, init: ISpannableStringMetadata.() -> Unit): SpannableString {
    return spannableString(context, this, init)
}

fun String.toSpannableString(): SpannableString {
    return SpannableString(this)
}
