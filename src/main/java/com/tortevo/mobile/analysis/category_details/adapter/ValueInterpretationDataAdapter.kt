/*
 * Turns a list of value interpretations into a single tag for the category details screen. It
 * picks one interpretation, then maps it to a localized label, a color and an optional 16dp icon.
 * Colors and icons are resolved from the injected context on first use and reused for the life of
 * this instance.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import javax.inject.Inject
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM
import com.tortevo.mobile.analysis.client.dto.ValueInterpretation
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ValueInterpretationDataAdapter @Inject constructor(private val context: Context) {

    private val colorSuccess: Int by lazy { ContextCompat.getColor(context, R.color.success) }
    private val colorError: Int by lazy { ContextCompat.getColor(context, R.color.error) }
    private val colorDarkGray2 by lazy { ContextCompat.getColor(context, R.color.dark_gray_2) }

    /**
     * mutate() gives this instance its own drawable state, so setting bounds here does not change
     * other drawables loaded from the same resource. The bounds are fixed at 16dp square so the
     * icon already has a size when it is drawn.
     */
    private val iconExcellent: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_excellent)?.mutate()?.apply {
            setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
        }
    }
    private val iconAlert: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_egym_alert_outlined)?.mutate()?.apply {
            setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
        }
    }

    /**
     * Returns null when no interpretation is picked, for example for an empty list or a list
     * holding only UNDEFINED, so callers must handle a missing tag.
     */
    fun getTagViewModel(interpretations: List<ValueInterpretation>): InterpretationTagVM? {
        return getRightInterpretation(interpretations)?.let { interpretation ->
            InterpretationTagVM(
                label = getLabel(interpretation),
                color = getInterpretationColor(interpretation),
                icon = getIcon(interpretation)
            )
        }
    }

    /**
     * Public and null-tolerant: null, or any value other than EXCELLENT, HEALTHY or TOO_LOW, falls
     * through to dark gray.
     */
    fun getInterpretationColor(interpretation: ValueInterpretation?) = when (interpretation) {
        ValueInterpretation.EXCELLENT,
        ValueInterpretation.HEALTHY -> colorSuccess
        ValueInterpretation.TOO_LOW -> colorError
        else -> colorDarkGray2
    }

    /**
     * Values outside the three known cases get an empty label rather than null.
     */
    private fun getLabel(interpretation: ValueInterpretation?) = when (interpretation) {
        ValueInterpretation.EXCELLENT -> context.getString(R.string.excellent)
        ValueInterpretation.HEALTHY -> context.getString(R.string.healthy)
        ValueInterpretation.TOO_LOW -> context.getString(R.string.too_low)
        else -> ""
    }

    /**
     * HEALTHY has a label and a color but no icon.
     */
    private fun getIcon(interpretation: ValueInterpretation?) = when (interpretation) {
        ValueInterpretation.EXCELLENT -> iconExcellent
        ValueInterpretation.TOO_LOW -> iconAlert
        else -> null
    }

    // With several interpretations, TOO_LOW wins over HEALTHY, which wins over EXCELLENT
    private fun getRightInterpretation(interpretations: List<ValueInterpretation>): ValueInterpretation? =
        when {
            // A single entry is returned as is, without the priority search, so a lone value
            // outside the three ranked ones reaches the tag unless it is UNDEFINED. Example:
            // [TOO_LOW, EXCELLENT] gives TOO_LOW, [UNDEFINED] gives null through takeIf, and []
            // gives null because all three searches fail.
            interpretations.size == 1 -> interpretations.first()
            else -> interpretations.firstOrNull { it == ValueInterpretation.TOO_LOW }
                ?: interpretations.firstOrNull { it == ValueInterpretation.HEALTHY }
                ?: interpretations.firstOrNull { it == ValueInterpretation.EXCELLENT }
        }.takeIf { it != ValueInterpretation.UNDEFINED }
}
