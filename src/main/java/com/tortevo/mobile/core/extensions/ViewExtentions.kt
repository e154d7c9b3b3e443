/*
 * Extension helpers for Android views: visibility switches that are set directly or animated
 * through AnimationUtils, a one-shot global layout callback, window-insets handling, and an
 * EditText callback that receives the text as a String. doOnApplyWindowInsets snapshots the
 * padding once and then relies on requestApplyInsetsWhenAttached, so its listener still gets
 * insets when it is installed before the view is attached.
 */
package com.tortevo.mobile.core.extensions

import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AnimationUtils

private const val DEFAULT_ANIMATION_DURATION = 300L

/**
 * Runs action on the first global layout pass after the call and then unregisters, so later
 * layouts do not call it again.
 */
fun View.doOnGlobalLayout(action: (view: View) -> Unit) {
    viewTreeObserver.apply {
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                action(this@doOnGlobalLayout)
                // The observer captured by apply can be dead by the time of the callback, and a
                // dead observer cannot be used, so in that case removal goes through the view's
                // current observer instead.
                if (isAlive) {
                    removeOnGlobalLayoutListener(this)
                } else {
                    this@doOnGlobalLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

inline fun <T : View> Array<T>.visibleWhen(condition: Boolean) {
    forEach { view ->
        view.visibleWhen(condition)
    }
}

/**
 * This is the inverse of visibleWhen: a true condition hides every view with GONE.
 */
fun <T : View> Array<T>.goneWhen(condition: Boolean) {
    forEach { view ->
        view.visibility = if (condition) View.GONE else View.VISIBLE
    }
}

fun View.visibleWhen(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.animatedHide(duration: Long = DEFAULT_ANIMATION_DURATION) {
    AnimationUtils.setAnimatedVisibility(this, View.GONE, duration)
}

fun View.animatedShow(duration: Long = DEFAULT_ANIMATION_DURATION) {
    AnimationUtils.setAnimatedVisibility(this, View.VISIBLE, duration)
}


fun View.doOnApplyWindowInsets(
    f: (View, WindowInsets, InitialPadding) -> Unit
) {
    // Create a snapshot of the view's padding state
    val initialPadding = if (this is CardView) {
        // For a CardView the content padding is snapshotted, not the view padding. In RTL the
        // sides are swapped so left holds the start side, matching paddingStart in the other
        // branch: contentPaddingRight 16 with contentPaddingLeft 0 gives left = 16.
        InitialPadding(
            left = if (isLayoutRtl(context)) contentPaddingRight else contentPaddingLeft,
            top = contentPaddingTop,
            right = if (isLayoutRtl(context)) contentPaddingLeft else contentPaddingRight,
            bottom = contentPaddingBottom
        )
    } else {
        InitialPadding(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding)
        // Always return the insets unconsumed
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}


/**
 * A requestApplyInsets call made before attachment would be lost, so in that case it is delayed
 * until the view attaches.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so the request fires only on the first
                // attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun EditText.afterTextChanged(body: (String) -> Unit) {
    addTextChangedListener(object : AfterTextChangedListener() {
        override fun afterTextChanged(e: Editable?) {
            // A null Editable is passed on as an empty string, so body never receives null.
            body(e?.toString() ?: "")
        }
    })
}
