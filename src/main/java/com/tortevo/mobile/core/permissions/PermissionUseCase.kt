package com.tortevo.mobile.core.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/**
 * One runtime permission: whether the app holds it, and asking for it through the screen of [requestIntent] (whose
 * result is RESULT_OK when granted). Subscribers are told the answer: at once when the app holds it, else after the
 * request screen closes.
 */
open class PermissionUseCase(
    private val context: Context,
    private val permission: String,
    private val requestIntent: Intent,
    private val shadowActivityResult: ShadowActivityResult
) : ObservableUseCase<Boolean>() {

    /** Set by the request screen when the user refused it (and the system would explain why it is asked). */
    private var refused = false

    val isGranted: Boolean
        get() = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun shouldShowRequestPermissionRationale(): Boolean = refused && !isGranted

    override fun execute(arg: Int) {
        if (isGranted) {
            publish(true)
            return
        }
        shadowActivityResult.startShadowActivity(KEY_PREFIX + permission, requestIntent) { result ->
            val granted = result.resultCode == Activity.RESULT_OK || isGranted
            refused = !granted
            publish(granted)
        }
    }

    companion object {
        private const val KEY_PREFIX = "permission:"
    }
}
