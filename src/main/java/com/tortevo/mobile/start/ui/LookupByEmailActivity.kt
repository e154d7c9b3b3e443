/*
 * Entry screen that checks a typed email against LookupApi and moves on: to the login with the
 * email filled in when an account exists, otherwise to registration with it. The click handler
 * validates the input, then runs the lookup in the activity's own MainScope and reports progress,
 * result and errors through a UseCaseObserver. onDestroy cancels that scope.
 */
package com.tortevo.mobile.start.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.register.model.RegisterFlowFactory
import com.tortevo.mobile.start.client.LookupApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * "Existing club member": the user gives an email; with an account there the login opens with it
 * filled in, otherwise the registration does.
 */
class LookupByEmailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LookupByEmailActivity::class.java)
    }

    @Inject
    lateinit var lookupApi: LookupApi

    private val scope = MainScope()
    private lateinit var emailInput: TextInputLayout
    private lateinit var emailText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView, so the layout is inflated
        // with it.
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate, and lookupApi is usable once this line has run, before
        // any click can reach lookUp.
        TortevoApplication.getComponent().inject(this)
        setContentView(R.layout.activity_lookup_by_email)
        setTitle(R.string.existing_club_member)
        emailInput = findViewById(R.id.lookup_email_input)
        emailText = findViewById(R.id.lookup_email)
        findViewById<Button>(R.id.lookup_continue).setOnClickListener { lookUp() }
    }

    override fun onDestroy() {
        // Cancelling stops a lookup still running when the screen goes, so its coroutine does not
        // outlive the activity.
        scope.cancel()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "Lookup By Email"

    private fun lookUp() {
        val email = emailText.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.error = getString(R.string.please_enter_your_email)
            return
        }
        // A valid email clears any error left from an earlier try.
        emailInput.error = null
        KeyboardUtils.hideSoftInput(emailText)
        val observer = object : UseCaseObserver<Boolean> {
            override fun onStarted() = showProgress(R.string.please_wait_ellipsis)

            override fun onData(data: Boolean) {
                if (data) {
                    startActivity(LoginActivity.createIntent(this@LookupByEmailActivity,
                        BaseLoginArguments(preFilledEmail = email, isFromLookup = true)))
                } else {
                    startActivity(RegisterFlowFactory.createRegisterIntent(this@LookupByEmailActivity, email))
                }
                // Finishing removes this screen, so going back from login or registration does not
                // return here.
                finish()
            }

            override fun onError(error: Throwable?) {
                // Only a missing connection gets its own message; any other error gets the generic
                // one, and the screen stays open for another try.
                val message = if (error is NoInternetException) R.string.no_internet_connection else R.string.something_wrong_dialog
                AlertDialogHelper.createAndShowOkDismissDialog(this@LookupByEmailActivity, message)
            }

            override fun onFinished() = hideProgress()
        }
        runWithCoroutine(scope, observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) { lookupApi.hasAccount(email) })
        }
    }
}
