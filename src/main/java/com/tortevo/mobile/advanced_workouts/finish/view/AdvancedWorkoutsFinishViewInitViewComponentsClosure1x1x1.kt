package com.tortevo.mobile.advanced_workouts.finish.view

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline

/** Puts the finish screen's status bar guideline below the status bar. */
object AdvancedWorkoutsFinishViewInitViewComponentsClosure1x1x1 : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        (view as? Guideline)?.setGuidelineBegin(insets.systemWindowInsetTop)
        return insets
    }
}
