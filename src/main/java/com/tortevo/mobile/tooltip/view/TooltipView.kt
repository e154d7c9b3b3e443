/*
 * Lays out a tooltip beside a highlighted shape on a ConstraintLayout root. displayData binds the
 * model and passes the shape to the highlight zone. It then sizes a guideline view over the
 * shape's bounds and rewires the tooltip and arrow box to that guideline through a ConstraintSet.
 * The shape's position against the screen midpoints picks the horizontal alignment and whether the
 * tooltip sits above or below.
 */
package com.tortevo.mobile.tooltip.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tortevo.mobile.base.R
import com.tortevo.mobile.base.databinding.ViewTooltipBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tooltip.CircleShape
import com.tortevo.mobile.tooltip.RectangleShape
import com.tortevo.mobile.tooltip.listeners.TooltipActionsListener
import com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel

@ScreenScope
class TooltipView : DataBindingView<ViewTooltipBinding, TooltipViewModel, TooltipActionsListener>(
    R.layout.view_tooltip
), ITooltipView {

    override fun setActionsListener(actionsListener: TooltipActionsListener?) {
        super.setActionsListener(actionsListener)
        // A null listener reaches only the base class, and the highlight zone is not touched.
        actionsListener?.let {
            binding.highlightZone.initActionsListener(it)
        }
    }

    override fun displayData(data: TooltipViewModel) {
        super.displayData(data)

        binding.highlightZone.initFocusView(data.tooltipShape)

        // Shapes that are neither circles nor rectangles get no guideline or constraint changes.
        when (val tooltipShape = data.tooltipShape) {
            is CircleShape -> prepareCircleShape(tooltipShape)
            is RectangleShape -> prepareRectangleShape(tooltipShape)
        }
    }

    private fun prepareCircleShape(data: CircleShape) {
        val guideView: View = binding.guideline
        var layoutParams = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        // The guideline becomes the circle's bounding square, and each value is truncated
        // separately. Radius 40.7 and center (300.9, 500.2) give an 80 px square with start and
        // top margins of 260 and 460.
        layoutParams.width = data.radius.toInt() * 2
        layoutParams.height = data.radius.toInt() * 2
        layoutParams.setMargins(
            data.xCenterPos.toInt() - data.radius.toInt(),
            data.yCenterPos.toInt() - data.radius.toInt(),
            0,
            0
        )

        guideView.layoutParams = layoutParams

        val layout = rootView as ConstraintLayout
        val constraintSet = ConstraintSet()

        // Cloning reads the children's current layout params, so the guideline edit above must
        // come first. Otherwise applyTo would restore the old size and margins.
        constraintSet.clone(layout)
        // Tying both horizontal edges to the guideline centers the arrow box over the circle.
        constraintSet.connect(
            R.id.text_arrow_box,
            ConstraintSet.END,
            R.id.guideline,
            ConstraintSet.END,
            0
        )
        constraintSet.connect(
            R.id.text_arrow_box,
            ConstraintSet.START,
            R.id.guideline,
            ConstraintSet.START,
            0
        )

        var rotateImage = false
        // On a 1080 px wide screen, a center at x 600 is past 540, so the tooltip's end aligns
        // with the circle's end and bias 1 holds it right.
        if (data.xCenterPos > UIUtils.getScreenWidth(viewContext) / 2) {
            constraintSet.connect(R.id.tooltip, ConstraintSet.END, R.id.guideline, ConstraintSet.END, 0)
            constraintSet.setHorizontalBias(R.id.tooltip, 1f)
        } else {
            constraintSet.connect(R.id.tooltip, ConstraintSet.START, R.id.guideline, ConstraintSet.START, 0)
            constraintSet.setHorizontalBias(R.id.tooltip, 0f)
        }

        // If the target is in the lower half, the tooltip goes 14 dp above it with the arrow box
        // hanging from its bottom. Otherwise the tooltip goes below, the arrow box sits on its
        // top, and the arrow box is rotated 180° after applying.
        if (data.yCenterPos > UIUtils.getScreenHeight(viewContext) / 2) {
            constraintSet.connect(R.id.tooltip, ConstraintSet.BOTTOM, R.id.guideline, ConstraintSet.TOP, UIUtils.dpToPx(14))
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.TOP, R.id.tooltip, ConstraintSet.BOTTOM, -1)
        } else {
            rotateImage = true
            constraintSet.connect(R.id.tooltip, ConstraintSet.TOP, R.id.guideline, ConstraintSet.BOTTOM, UIUtils.dpToPx(14))
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.BOTTOM, R.id.tooltip, ConstraintSet.TOP, -1)
        }

       constraintSet.applyTo(layout)

        if (rotateImage){
            binding.textArrowBox.rotation = 180f
        }

    }

    private fun prepareRectangleShape(tooltipShape: RectangleShape) {
        val guideView: View = binding.guideline
        var layoutParams = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = tooltipShape.width.toInt()
        layoutParams.height = tooltipShape.height.toInt()
        layoutParams.setMargins(
            tooltipShape.xStartPos.toInt(),
            tooltipShape.yStartPos.toInt(),
            0,
            0
        )
        guideView.layoutParams = layoutParams

        // Give the tooltip a constrained width with wrapped height
        layoutParams = binding.tooltip.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = 0
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutParams.constrainedWidth = true
        binding.tooltip.layoutParams = layoutParams

        val layout = rootView as ConstraintLayout
        val constraintSet = ConstraintSet()

        // This is cloned after the param edits above, for the same reason as in the circle case.
        constraintSet.clone(layout)
        constraintSet.constrainDefaultWidth(R.id.tooltip, 1)

        var rotateImage = false
        // Only the start x is tested, so a wide box starting at x 500 on a 1080 px screen takes
        // the left branch. The tooltip spans from the guideline edge to a 16 dp parent margin, and
        // the arrow box sits 8 dp in from the matching tooltip edge.
        if (tooltipShape.xStartPos > UIUtils.getScreenWidth(viewContext) / 2) {
            constraintSet.connect(R.id.tooltip, ConstraintSet.END, R.id.guideline, ConstraintSet.END, 0)
            constraintSet.connect(R.id.tooltip, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, UIUtils.dpToPx(16))
            constraintSet.setHorizontalBias(R.id.tooltip, 1f)
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.END, R.id.tooltip, ConstraintSet.END, UIUtils.dpToPx(8))
        } else {
            constraintSet.connect(R.id.tooltip, ConstraintSet.START, R.id.guideline, ConstraintSet.START, 0)
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.START, R.id.tooltip, ConstraintSet.START, UIUtils.dpToPx(8))

            constraintSet.connect(R.id.tooltip, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, UIUtils.dpToPx(16))
            constraintSet.setHorizontalBias(R.id.tooltip, 0f)
        }

        // The vertical side is also chosen from the top edge, with a 10 dp gap instead of the
        // circle's 14 dp.
        if (tooltipShape.yStartPos > UIUtils.getScreenHeight(viewContext) / 2) {
            constraintSet.connect(R.id.tooltip, ConstraintSet.BOTTOM, R.id.guideline, ConstraintSet.TOP, UIUtils.dpToPx(10))
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.TOP, R.id.tooltip, ConstraintSet.BOTTOM, -1)

        } else {
            rotateImage = true

            constraintSet.connect(R.id.tooltip, ConstraintSet.TOP, R.id.guideline, ConstraintSet.BOTTOM, UIUtils.dpToPx(10))
            constraintSet.connect(R.id.text_arrow_box, ConstraintSet.BOTTOM, R.id.tooltip, ConstraintSet.TOP, -1)
        }

        constraintSet.applyTo(layout)
        // The arrow box is flipped only for the below-target placement.
        if (rotateImage) {
            binding.textArrowBox.rotation = 180f
        }

    }
}
