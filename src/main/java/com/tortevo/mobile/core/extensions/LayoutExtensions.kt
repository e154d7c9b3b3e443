package com.tortevo.mobile.core.extensions

import android.content.Context
import android.view.View

/** A view's padding before window insets were applied to it. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Whether the context lays out right to left. */
@JvmName("isLayoutRtlOf")
fun isLayoutRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Context.isLayoutRtl(): Boolean = isLayoutRtl(this)

/** The same as [isLayoutRtl], read as a property. */
val Context.isLayoutRtl: Boolean
    @JvmName("isLayoutRtlProperty") get() = isLayoutRtl(this)
