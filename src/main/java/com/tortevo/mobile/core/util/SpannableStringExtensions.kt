package com.tortevo.mobile.core.util

import android.content.Context
import android.text.SpannableString
import androidx.annotation.StringRes

/** [spannableString] with this context. */
fun Context.spannableString(mainString: String, init: ISpannableStringMetadata.() -> Unit): SpannableString =
    spannableString(this, mainString, init)

/** [spannableString] of a string resource with this context. */
fun Context.spannableString(@StringRes mainStringRes: Int, init: ISpannableStringMetadata.() -> Unit): SpannableString =
    spannableString(this, mainStringRes, init)
