package com.tortevo.mobile.notification_preview.ui.view

import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.Button
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel

/**
 * After the preview's button is laid out: while its text takes more than one line, makes the text a step smaller
 * (at most a few steps); then stops listening.
 */
internal class ButtonLayoutListener(private val button: Button,
                                    private val observer: ViewTreeObserver,
                                    private val target: Button,
                                    private val view: NotificationPreviewView,
                                    private val data: NotificationPreviewViewModel) : ViewTreeObserver.OnGlobalLayoutListener {

    private var steps = 0

    override fun onGlobalLayout() {
        if (steps < MAX_STEPS && target.text == data.buttonText && view.textDoesNotFitToButton(target)) {
            steps++
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, target.textSize * STEP)
            return
        }
        val liveObserver = if (observer.isAlive) observer else button.viewTreeObserver
        liveObserver.removeOnGlobalLayoutListener(this)
    }

    private companion object {
        const val MAX_STEPS = 3
        const val STEP = 0.9f
    }
}
