/*
 * Shows a tooltip from the TooltipArguments in its intent and reports a close to the caller as
 * RESULT_OK, which ShowTooltipUseCase reads as true.
 */
package com.tortevo.mobile.tooltip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.tooltip.listeners.TooltipActionsListener
import com.tortevo.mobile.tooltip.view.TooltipView
import com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel

/** A tooltip over the screen below: the zone of its arguments stays clear with the text beside it; a tap closes it (RESULT_OK). */
class TooltipActivity : AppCompatActivity(), TooltipActionsListener {

    private val tooltipView = TooltipView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: an intent not built by createIntent fails here with a
        // NullPointerException.
        val arguments = intent.getParcelableExtra<TooltipArguments>(EXTRA_ARGUMENTS)!!
        // The tooltip view is built into the window's content frame rather than into a layout set
        // by setContentView.
        tooltipView.initViewComponents(this, findViewById(android.R.id.content), true)
        tooltipView.setActionsListener(this)
        tooltipView.displayData(TooltipViewModel(arguments.tooltipText, arguments.tooltipShape))
    }

    override fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_TOOLTIP_ARGUMENTS"

        fun createIntent(context: Context, arguments: TooltipArguments): Intent =
            Intent(context, TooltipActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
