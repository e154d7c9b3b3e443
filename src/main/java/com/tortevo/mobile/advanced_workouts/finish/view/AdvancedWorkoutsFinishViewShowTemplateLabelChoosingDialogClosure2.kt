/*
 * A Runnable that first focuses the template label field and then asks the input method service to
 * show the soft keyboard for it. The keyboard request targets the focused field, which is why
 * focus comes first. SHOW_IMPLICIT marks the request as not forced by the user.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortevo.mobile.advanced_workouts.databinding.ViewChooseTemplateLabelBinding

/** Focuses the template label field and opens the keyboard for it. */
class AdvancedWorkoutsFinishViewShowTemplateLabelChoosingDialogClosure2(
    private val binding: ViewChooseTemplateLabelBinding
) : Runnable {
    override fun run() {
        binding.labelEditText.requestFocus()
        val keyboard = binding.labelEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.labelEditText, InputMethodManager.SHOW_IMPLICIT)
    }
}
