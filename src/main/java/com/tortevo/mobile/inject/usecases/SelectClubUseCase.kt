package com.tortevo.mobile.inject.usecases

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.login.egym_non_mms_sign_in.SelectHomeClubActivity

/**
 * Lets the user choose a club of the brand (SelectHomeClubActivity) and hands the choice back under [key]; no club
 * when the choice was cancelled.
 */
open class SelectClubUseCase(
    private val context: Context,
    key: String,
    shadowActivityResult: ShadowActivityResult
) : ActivityResultUseCase<Void, Company>(key, shadowActivityResult) {

    override fun convertModelToIntent(model: Void?): Intent = Intent(context, SelectHomeClubActivity::class.java)

    override fun convertResult(activityResult: ShadowActivityResult.ActivityResult): Company? {
        val data = activityResult.data
        if (activityResult.resultCode != Activity.RESULT_OK || data == null) return null
        return Company().apply {
            uuid = data.getStringExtra(SelectHomeClubActivity.RESULT_UUID).orEmpty()
            name = data.getStringExtra(SelectHomeClubActivity.RESULT_NAME).orEmpty()
        }
    }
}
