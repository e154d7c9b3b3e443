package com.tortevo.mobile.tooltip

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Shows a tooltip over a highlighted zone (TooltipActivity) for a result: true when the member tapped it away. */
class ShowTooltipUseCase(
    private val context: Context,
    shadowActivityResult: ShadowActivityResult,
    key: String
) : ActivityResultUseCase<TooltipArguments, Boolean>(key, shadowActivityResult) {

    override fun convertModelToIntent(model: TooltipArguments): Intent = TooltipActivity.createIntent(context, model)

    override fun convertResult(activityResult: ShadowActivityResult.ActivityResult): Boolean =
        activityResult.resultCode == Activity.RESULT_OK
}
