package com.tortevo.mobile.core.util.activity_result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/**
 * Starts an activity for a result on behalf of a use case that has no activity of its own: a small [ShadowActivity]
 * starts the target and hands its result back here, kept under the use case's key until it is read once.
 */
@ApplicationScope
class ShadowActivityResult @Inject constructor(private val context: Context) {

    class ActivityResult(val resultCode: Int, val data: Intent?)

    private val results = mutableMapOf<String, ActivityResult>()
    private val callbacks = mutableMapOf<String, (ActivityResult) -> Unit>()

    /** Starts [intent] for a result; with [onResult] the result goes there instead of being kept under [key]. */
    @JvmOverloads
    fun startShadowActivity(key: String, intent: Intent, onResult: ((ActivityResult) -> Unit)? = null) {
        onResult?.let { synchronized(this) { callbacks[key] = it } }
        context.startActivity(ShadowActivity.createIntent(context, key, intent))
    }

    /** The result kept under [key] (read once), or null. */
    @Synchronized
    fun getActivityResult(key: String): ActivityResult? = results.remove(key)

    fun setActivityResult(key: String, result: ActivityResult) {
        val callback = synchronized(this) {
            callbacks.remove(key).also { if (it == null) results[key] = result }
        }
        callback?.invoke(result)
    }

    /** Starts the target activity for a result and hands the result to [ShadowActivityResult]. */
    class ShadowActivity : Activity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                @Suppress("DEPRECATION")
                startActivityForResult(intent.getParcelableExtra(EXTRA_TARGET), REQUEST_CODE)
            }
        }

        @Deprecated("Activity result API of the platform")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) {
                val key = intent.getStringExtra(EXTRA_KEY).orEmpty()
                instance?.setActivityResult(key, ActivityResult(resultCode, data))
                finish()
            }
        }

        companion object {
            private const val EXTRA_KEY = "shadow_key"
            private const val EXTRA_TARGET = "shadow_target"
            private const val REQUEST_CODE = 7301

            fun createIntent(context: Context, key: String, target: Intent): Intent =
                Intent(context, ShadowActivity::class.java)
                    .putExtra(EXTRA_KEY, key)
                    .putExtra(EXTRA_TARGET, target)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    init {
        instance = this
    }

    companion object {
        @Volatile
        private var instance: ShadowActivityResult? = null
    }
}
