/*
 * Shows a default dashboard widget at half the screen width. Once the base class has bound the
 * data, the content container is resized, and after layout a placeholder pads the action area to a
 * fixed line height.
 */
package com.tortevo.mobile.dashboard3.widget.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel
import com.tortevo.mobile.databinding.WidgetDefaultImageHalfWidthViewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DefaultWidgetImageHalfWidthView : BaseDefaultWidgetView<WidgetDefaultImageHalfWidthViewBinding>(R.layout.widget_default_image_half_width_view) {

    override fun getLockIcon(): View {
        return binding.lockIcon
    }

    override fun displayData(data: DefaultWidgetViewModel?) {
        super.displayData(data)
        // Deferred with post so getLineCount sees the wrapped action text, since it returns zero
        // before layout.
        binding.action.post { adjustActionPlaceholderViewDimensions() }
        // Takes 40dp off the screen width and integer-halves the rest: a 1080px screen with 40dp
        // as 110px gives 485px.
        binding.contentContainer.layoutParams.width = ((UIUtils.getScreenWidth(viewContext) - UIUtils.dpToPx(40)) / 2)
        binding.contentContainer.requestLayout()
    }

    // Pads the placeholder so that the action text and the placeholder together take MAX_LINES_FOR_ACTION lines.
    private fun adjustActionPlaceholderViewDimensions() {
        // For example, two lines of action text leave zero placeholder lines, and no text leaves
        // two.
        binding.emptyActionPlaceholder.setLines(MAX_LINES_FOR_ACTION - binding.action.getLineCount())
        if (binding.action.getLineCount() == 0) {
            val layoutParams: ConstraintLayout.LayoutParams = binding.emptyActionPlaceholder.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dpToPx(2)
            binding.emptyActionPlaceholder.setLayoutParams(layoutParams)
        }
    }

    companion object {

        private const val MAX_LINES_FOR_ACTION = 2
    }
}
