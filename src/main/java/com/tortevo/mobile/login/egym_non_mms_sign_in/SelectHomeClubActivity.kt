/*
 * Injects before super.onCreate. Then, in a coroutine tied to this activity, it loads the clubs
 * through runAsyncAwait with the network check and lists them in a dialog. A caller reads the
 * chosen club from the RESULT_UUID and RESULT_NAME extras of a RESULT_OK result.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lists the brand's clubs (its branding config) and answers with the one tapped (uuid and name); a cancel or a failed
 * load ends the screen without a result.
 */
class SelectHomeClubActivity : AppCompatActivity() {

    @Inject
    lateinit var brandingConfigApi: BrandingConfigApi

    @Inject
    lateinit var staticConfig: IStaticConfig

    @Inject
    lateinit var networkInfoUseCase: INetworkInfoUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the three fields are set before the coroutine below reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        LifecycleCoroutineScope(this).launch {
            // Any exception here, from the network check or the config call, ends the screen
            // before setResult, so the caller gets the default cancelled result.
            val clubs = try {
                runAsyncAwait(networkInfoUseCase) { brandingConfigApi.getBrandingConfig(staticConfig.brandIdentifier).clubs }
            } catch (e: Exception) {
                finish()
                return@launch
            }
            // Rows follow the order of clubs, so a tapped index picks the same club for the
            // result; a nameless club shows as a blank row, and its name extra stays null.
            AlertDialog.Builder(this@SelectHomeClubActivity)
                .setTitle(R.string.home_club)
                .setItems(clubs.map { it.name.orEmpty() }.toTypedArray()) { _, which ->
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(RESULT_UUID, clubs[which].uuid)
                        .putExtra(RESULT_NAME, clubs[which].name))
                    // Runs after setResult so that the result is set when the screen closes.
                    finish()
                }
                .setOnCancelListener { finish() }
                .show()
        }
    }

    companion object {
        /**
         * Extra keys the caller uses to read the chosen club's uuid and name from the result
         * intent.
         */
        const val RESULT_UUID = "club_uuid"
        const val RESULT_NAME = "club_name"
    }
}
