package com.tortevo.mobile.advanced_workouts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Taps the shown view with this text: the nearest view up its parents that takes taps. */
fun tapText(activity: Activity, text: String) {
    var view: View = activity.window.decorView.allViews().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        ?: throw AssertionError("No view shows $text")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}

private fun View.allViews(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).allViews() } } ?: emptySequence())
