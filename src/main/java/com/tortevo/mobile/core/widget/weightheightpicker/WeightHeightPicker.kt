/*
 * Dialog that lets the user pick a number between a minimum and a maximum from arguments set by
 * newInstance. A whole-number wheel is always shown, and a tenths wheel (0–9) is added only when
 * the fraction flag is set. On OK the two wheels are combined, clamped to the range and passed to
 * the listener. Cancel does nothing.
 */
package com.tortevo.mobile.core.widget.weightheightpicker

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt

/**
 * Picks a weight or a height between a minimum and a maximum: whole units, and tenths when [ARG_WITH_FRACTION]
 * is set. The chosen value goes to [listener] when the dialog is confirmed.
 */
class WeightHeightPicker : DialogFragment() {

    interface OnValueSetListener {
        fun onValueSet(value: Float)
    }

    /**
     * Set by the caller after creating the fragment. If it is null when OK is pressed, the chosen
     * value is dropped.
     */
    var listener: OnValueSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val min = args.getFloat(ARG_MIN)
        val max = args.getFloat(ARG_MAX)
        // coerceIn throws when min is greater than max, so callers must pass min ≤ max. The
        // starting value is clamped into range before it sets either wheel.
        val current = args.getFloat(ARG_CURRENT).coerceIn(min, max)
        val withFraction = args.getBoolean(ARG_WITH_FRACTION)

        val whole = NumberPicker(requireContext()).apply {
            // toInt truncates, so a range of 30.5–250.9 gives whole values 30–250.
            minValue = min.toInt()
            maxValue = max.toInt()
            value = current.toInt()
        }
        val fraction = NumberPicker(requireContext()).apply {
            minValue = 0
            maxValue = 9
            // Tenths come from rounding the decimal part. For example, 72.46 gives 4.6, which
            // rounds to 5 and shows 72 and 5. For 72.97 the result 9.7 rounds to 10 and is clamped
            // to 9, so the wheels show 72.9.
            value = ((current - current.toInt()) * 10).roundToInt().coerceIn(0, 9)
        }
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(whole)
            // The tenths picker is always built but only added when withFraction is true. Without
            // it the fraction is ignored on confirm.
            if (withFraction) addView(fraction)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(args.getInt(ARG_TITLE)) + " (" + getString(args.getInt(ARG_UNIT)) + ")")
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val value = (whole.value + if (withFraction) fraction.value / 10f else 0f).coerceIn(min, max)
                listener?.onValueSet(value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_MIN = "min"
        private const val ARG_MAX = "max"
        private const val ARG_TITLE = "title"
        private const val ARG_UNIT = "unit"
        private const val ARG_WITH_FRACTION = "with_fraction"
        private const val ARG_FEET_INCHES = "feet_inches"
        private const val ARG_CURRENT = "current"

        /**
         * Every argument goes into the Bundle, so the dialog can rebuild its values from arguments
         * after it is recreated.
         */
        @JvmStatic
        fun newInstance(minValue: Float, maxValue: Float, titleRes: Int, unitRes: Int, withFraction: Boolean,
                        isFeetAndInches: Boolean, currentValue: Float): WeightHeightPicker =
            WeightHeightPicker().apply {
                arguments = Bundle().apply {
                    putFloat(ARG_MIN, minValue)
                    putFloat(ARG_MAX, maxValue)
                    putInt(ARG_TITLE, titleRes)
                    putInt(ARG_UNIT, unitRes)
                    putBoolean(ARG_WITH_FRACTION, withFraction)
                    putBoolean(ARG_FEET_INCHES, isFeetAndInches)
                    putFloat(ARG_CURRENT, currentValue)
                }
            }
    }
}
