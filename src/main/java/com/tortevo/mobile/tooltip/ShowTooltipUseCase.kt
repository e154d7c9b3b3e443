package com.tortevo.mobile.tooltip

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Shows a tooltip over a highlighted zone (the tooltip screen) for a result: true when the member tapped the zone. */
class ShowTooltipUseCase(
    private val context: Context,
    shadowActivityResult: ShadowActivityResult,
    key: String
) : ActivityResultUseCase<TooltipArguments, Boolean>(key, shadowActivityResult) {

    override fun convertModelToIntent(model: TooltipArguments): Intent {
        val intent = Intent().setClassName(context, TOOLTIP_ACTIVITY).putExtra(EXTRA_HINT, model.hint)
        when (val shape = model.tooltipShape) {
            is CircleShape -> intent.putExtra(EXTRA_SHAPE, floatArrayOf(shape.xCenterPos, shape.yCenterPos, shape.radius))
            is RectangleShape -> intent.putExtra(EXTRA_SHAPE,
                floatArrayOf(shape.xStartPos, shape.yStartPos, shape.width, shape.height, shape.cornerRadius))
        }
        return intent
    }

    override fun convertResult(activityResult: ShadowActivityResult.ActivityResult): Boolean =
        activityResult.resultCode == Activity.RESULT_OK

    companion object {
        const val TOOLTIP_ACTIVITY = "com.tortevo.mobile.tooltip.TooltipActivity"
        const val EXTRA_HINT = "tooltip_hint"
        const val EXTRA_SHAPE = "tooltip_shape"
    }
}
