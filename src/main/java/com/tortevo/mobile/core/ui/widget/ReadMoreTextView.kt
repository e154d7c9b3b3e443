package com.tortevo.mobile.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows its first lines until it is opened, and can be closed again. */
class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Opens or closes the text and tells [onToggled] whether it is now open. */
    fun toggle(onToggled: (Boolean) -> Unit) {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        onToggled(expanded)
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
