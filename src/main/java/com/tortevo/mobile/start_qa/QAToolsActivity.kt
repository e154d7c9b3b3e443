/*
 * Hosts a QA form for choosing the backend base URL and the mobile API URL before the app starts.
 * Both inputs are prefilled from saved QA preferences, or from the URLs currently in use when
 * nothing is saved. Save validates both URLs, stores them, pushes them into the running app and
 * opens the start screen. Skip opens the start screen without changes, and Reset reloads the
 * prefilled values. The views must be bound before any prefill or save runs, because both read the
 * lateinit fields.
 */
package com.tortevo.mobile.start_qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.start.ui.StartActivity

class QAToolsActivity : AppCompatActivity() {

    /**
     * These fields are built with this before onCreate runs, but the context is only used later,
     * inside tryLoad and save.
     */
    private val baseUrlPreference = QaPreferenceField(
            this,
            QaPreferenceField.PREF_KEY_BASE_URL
    )
    private val mobileApiUrlPreference = QaPreferenceField(
            this,
            QaPreferenceField.PREF_KEY_MOBILE_API_URL
    )

    private lateinit var baseUrlEditText: EditText
    private lateinit var mobileApiUrlEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The QA form is bypassed; the app starts straight away.
        goToApp()
    }

    /**
     * The layout must be set before bindUI looks up its views, and bindUI must run before
     * prefillUiData writes to the lateinit fields.
     */
    private fun initScreen() {
        setContentView(R.layout.activity_qa_start)
        bindUI()
        prefillUiData()
    }

    private fun bindUI() {
        findViewById<AppCompatButton>(R.id.buttonSave).setOnClickListener { onSaveClicked() }
        findViewById<AppCompatButton>(R.id.buttonSkip).setOnClickListener { onSkipClicked() }
        findViewById<AppCompatButton>(R.id.buttonReset).setOnClickListener { onResetClicked() }
        baseUrlEditText = findViewById(R.id.dynamic_be_et)
        mobileApiUrlEditText = findViewById(R.id.dynamic_mobile_api_url_et)
    }

    private fun onSaveClicked() {
        val urlBase = baseUrlEditText.text.toString()
        val mobileApiUrl = mobileApiUrlEditText.text.toString()

        val formErrors = validate(urlBase, mobileApiUrl)
        // Both errors are assigned, so a null clears the old message on a field that now passes;
        // nothing is saved while any error remains.
        if (formErrors.arePresent()) {
            baseUrlEditText.error = formErrors.baseUrlError
            mobileApiUrlEditText.error = formErrors.mobileApiUrlError
            return
        }
        // Each URL is saved first so that the next prefill shows it, and then applied to the
        // running app.
        baseUrlPreference.save(urlBase)
        updateSystemBaseUrl(urlBase)

        mobileApiUrlPreference.save(mobileApiUrl)
        updateSystemMobileApiUrl(mobileApiUrl)

        goToApp()
    }

    private fun validate(urlBase: String, mobileApiUrl: String): FormErrors {
        val baseUrlError = when {
            // Emptiness is checked first, so an empty string gets "Should not be empty" rather
            // than the URL message.
            urlBase.isEmpty() -> "Should not be empty"
            urlBase.isValidUrl().not() -> "Should be valid url"
            else -> null
        }
        val mobileApiUrlError = when {
            mobileApiUrl.isEmpty() -> "Should not be empty"
            mobileApiUrl.isValidUrl().not() -> "Should be valid url"
            else -> null
        }
        return FormErrors(baseUrlError, mobileApiUrlError)
    }

    private fun onResetClicked() {
        prefillUiData()
    }

    private fun onSkipClicked() {
        goToApp()
    }

    private fun prefillUiData() {
        val tortevoComponent = TortevoApplication.getComponent()
        // A saved QA value wins; the use case's current URL is shown only when nothing is stored
        // under that key.
        baseUrlEditText.setText(
                baseUrlPreference.tryLoad() ?: tortevoComponent
                        .tortevoUrlUseCase()
                        .getUrlBase()
        )
        baseUrlEditText.setSelectionInTheEnd()
        baseUrlEditText.error = null

        mobileApiUrlEditText.setText(
                mobileApiUrlPreference.tryLoad() ?: tortevoComponent
                        .mobileApiUrlUseCase()
                        .getMobileApiUrl()
        )
        mobileApiUrlEditText.setSelectionInTheEnd()
        mobileApiUrlEditText.error = null
    }

    private fun goToApp() {
        startActivity(StartActivity.createIntentFromQaTools(this))
        // finish removes this screen, so Back from the start screen does not return to it.
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, QAToolsActivity::class.java)

        @JvmStatic
        fun switchBackendIfNeeded(
                activity: AppCompatActivity,
                wasJustClosed: () -> Boolean
        ) {
        }
    }
}
