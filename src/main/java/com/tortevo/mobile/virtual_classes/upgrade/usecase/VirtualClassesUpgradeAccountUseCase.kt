package com.tortevo.mobile.virtual_classes.upgrade.usecase

import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import javax.inject.Inject

/** Opens the feature's upgrade page (a web address) for a result: the user comes back from it to the app. */
class VirtualClassesUpgradeAccountUseCase @Inject constructor(shadowActivityResult: ShadowActivityResult) :
    ActivityResultUseCase<String, Unit>(KEY, shadowActivityResult) {

    override fun convertModelToIntent(model: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(model))

    override fun convertResult(activityResult: ShadowActivityResult.ActivityResult) = Unit

    companion object {
        private const val KEY = "VirtualClassesUpgradeAccountUseCase"
    }
}
