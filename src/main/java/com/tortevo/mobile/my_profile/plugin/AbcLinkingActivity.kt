/*
 * Shows a prompt naming a partner service. Its button opens the connected apps screen, passing the
 * feature type and a one-item list with the service's id, then closes the prompt.
 */
package com.tortevo.mobile.my_profile.plugin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity

/**
 * Asks the user to link a partner service's account for a feature; "link" opens the connected apps screen with only
 * that service.
 */
class AbcLinkingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abc_linking)
        // A missing name becomes empty text in the message rather than null.
        val serviceName = intent.getStringExtra(EXTRA_SERVICE_NAME).orEmpty()
        findViewById<TextView>(R.id.abc_linking_text).text = getString(R.string.abc_linking_text, serviceName)
        findViewById<TextView>(R.id.abc_linking_button).setOnClickListener {
            // getStringExtra gives null for a missing extra. So the feature type can be null, and
            // a missing service id becomes one empty entry in the list.
            startActivity(ConnectedAppsActivity.createIntent(this, intent.getStringExtra(EXTRA_FEATURE_TYPE),
                listOf(intent.getStringExtra(EXTRA_SERVICE_ID).orEmpty()), null))
            // finish removes the prompt, so going back from connected apps skips it.
            finish()
        }
    }

    companion object {
        /**
         * The keys are private; createIntent is where this class fills all three.
         */
        private const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        private const val EXTRA_SERVICE_NAME = "EXTRA_SERVICE_NAME"
        private const val EXTRA_FEATURE_TYPE = "EXTRA_FEATURE_TYPE"

        @JvmStatic
        fun createIntent(context: Context, serviceId: String, serviceName: String, featureType: String): Intent =
            Intent(context, AbcLinkingActivity::class.java)
                .putExtra(EXTRA_SERVICE_ID, serviceId)
                .putExtra(EXTRA_SERVICE_NAME, serviceName)
                .putExtra(EXTRA_FEATURE_TYPE, featureType)
    }
}
