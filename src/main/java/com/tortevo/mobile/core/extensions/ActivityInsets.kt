package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.view.View
import com.tortevo.mobile.R

/**
 * Pads the activity's root content container (ActivityBase2's root_content) at the top by the window's top inset
 * (the status bar), so that content drawn under a transparent status bar is not covered by it.
 */
fun Activity.applyTopWindowInsetToRootContentContainer() {
    val container = findViewById<View>(R.id.root_content) ?: return
    container.doOnApplyWindowInsets { view, insets, initialPadding ->
        view.setPadding(view.paddingLeft, initialPadding.top + insets.systemWindowInsetTop, view.paddingRight,
            view.paddingBottom)
    }
}
