package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/** Marks the receivers of the spannableString builder, so an inner block can't reach an outer one's members. */
@DslMarker
annotation class SpannableStringDsl

/** What a spannableString block declares: the text parts, in the order of the main string's placeholders. */
@SpannableStringDsl
interface ISpannableStringMetadata {
    fun stringPart(string: String, init: IStringPartMetadata.() -> Unit = {})
    fun stringPart(@StringRes stringRes: Int, init: IStringPartMetadata.() -> Unit = {})

    /** A text part that is a link: in the brand's main colour, running [onClick] when tapped. */
    fun clickable(text: CharSequence, onClick: () -> Unit)
}

/** The spans of one text part. */
@SpannableStringDsl
interface IStringPartMetadata {
    fun bold()
    fun underline()
    fun color(@ColorInt color: Int)
    fun onClick(listener: (View) -> Unit)
}

/** One text part and its spans. */
class StringPart(val string: String) : IStringPartMetadata {
    val spans = mutableListOf<SpanHolder?>()

    override fun bold() {
        spans.add(SpanHolder.BoldSpan)
    }

    override fun underline() {
        spans.add(SpanHolder.UnderlineSpan)
    }

    override fun color(color: Int) {
        spans.add(SpanHolder.ColorSpan(color))
    }

    override fun onClick(listener: (View) -> Unit) {
        spans.add(SpanHolder.ClickSpan(listener))
    }
}

class SpannableStringMetadata(private val context: Context) : ISpannableStringMetadata {
    val stringParts = mutableListOf<StringPart>()

    override fun stringPart(string: String, init: IStringPartMetadata.() -> Unit) {
        stringParts.add(StringPart(string).apply(init))
    }

    override fun stringPart(stringRes: Int, init: IStringPartMetadata.() -> Unit) {
        stringPart(context.getString(stringRes), init)
    }

    override fun clickable(text: CharSequence, onClick: () -> Unit) {
        val linkColor = BrandingColorFactory.getMainDynamicColor(context)
        stringPart(text.toString()) {
            color(linkColor)
            onClick { onClick() }
        }
    }
}
