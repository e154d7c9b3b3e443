/*
 * Shows a check-in barcode full screen on white, with brightness at maximum, and closes when the
 * barcode is tapped. createIntent stores the barcode text and format under the keys that onCreate
 * reads back. The activity is also a coroutine scope whose job is cancelled in onDestroy.
 */
package com.tortevo.mobile.chekin.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.createCoroutineContext
import com.tortevo.mobile.core.usecases.createCoroutineJob
import com.tortevo.mobile.core.util.ISystemUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FullScreenBarcodeActivity : ActivityBase2(), CoroutineScope {

    @Inject
    lateinit var systemUtils : ISystemUtils

    override fun getAnalyticsScreenName(): String = getString(R.string.analytics_screen_FullScreenBarcode)

    private val coroutineJob = createCoroutineJob()
    /**
     * Each access builds a new context from the same job, so cancelling that job in onDestroy
     * stops every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = createCoroutineContext(coroutineJob)

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_full_screen_barcode)
        setSystemBarsColors(Color.WHITE, Color.WHITE)

        val barcodeView = findViewById<BarcodeView>(R.id.checkin_barcode)

        // The cast throws if the intent lacks this extra, so the activity must be started with an
        // intent from createIntent.
        barcodeView.setBarcodeFormat(intent.getSerializableExtra(KEY_BARCODE_FORMAT) as BarcodeFormat)
        barcodeView.value = intent.getStringExtra(KEY_BARCODE)
        barcodeView.setOnClickListener { finish() }

        systemUtils.setMaxScreenBrightness(window);
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob.cancel()
    }

    companion object {

        private const val KEY_BARCODE = "key_barcode"
        private const val KEY_BARCODE_FORMAT = "KEY_BARCODE_FORMAT"

        fun createIntent(context: Context?, barcode : String, format: BarcodeFormat): Intent {
            val intent = Intent(context, FullScreenBarcodeActivity::class.java)

            intent.putExtra(KEY_BARCODE, barcode)
            // BarcodeFormat is an enum, so it is stored as a Serializable extra.
            intent.putExtra(KEY_BARCODE_FORMAT, format)

            return intent
        }
    }
}
