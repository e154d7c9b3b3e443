/*
 * Base for the link and registration forms. A subclass builds its layout in bindViews, exposes its
 * two text fields and maps HTTP refusal codes to messages. It then calls submit with the client
 * method to use. submit checks both fields and runs the call on a MainScope coroutine that
 * onDestroy cancels. Its observer shows progress, closes with RESULT_OK or shows an error dialog.
 */
package com.tortevo.mobile.egym.registration

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.egym.registration.client.EGymAccountClient
import com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel
import com.tortevo.mobile.record_workout.model.LinkingStatus
import dagger.android.AndroidInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * The eGym account form of the manual link and registration screens: email and password are sent to the server
 * ([submit]); once the account is linked the screen closes with RESULT_OK, a refusal is told in a dialog.
 */
abstract class EGymAccountFormActivity : BaseActivity() {

    @Inject
    lateinit var accountClient: EGymAccountClient

    private val scope = MainScope()

    protected abstract val emailEntry: EditText
    protected abstract val passwordEntry: EditText

    /** The dialog message for a refusal (the server's HTTP code), or null for the general one. */
    protected abstract fun refusalMessage(httpCode: Int): Int?

    protected abstract fun bindViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
        // bindViews must run first: subclasses read emailEntry and passwordEntry from a lateinit
        // binding, which throws if it is not yet set.
        bindViews()
        emailEntry.setHint(R.string.egym_account_email)
        passwordEntry.setHint(R.string.egym_account_password)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Builds a new view model on each call; the pressed link color copies the black text color.
     */
    protected fun viewModel() = EGymRegistrationViewModel().apply {
        textColor = ContextCompat.getColor(this@EGymAccountFormActivity, R.color.black)
        linkPressedColor = textColor
        showSkipButton = true
    }

    /**
     * call has EGymAccountClient as its receiver, so a lambda such as { e, p -> link(e, p) } runs
     * against accountClient.
     */
    protected fun submit(call: EGymAccountClient.(String, String) -> LinkingStatus) {
        val email = emailEntry.text.toString().trim()
        val password = passwordEntry.text.toString()
        if (email.isEmpty() || password.isEmpty()) {
            AlertDialogHelper.createAndShowOkDismissDialog(this, R.string.egym_account_fields_required)
            return
        }
        val observer = object : UseCaseObserver<LinkingStatus> {
            override fun onStarted() = showProgress()

            override fun onData(data: LinkingStatus) {
                // The returned status is not inspected; any status returned closes the form as a
                // success.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(error: Throwable?) {
                // A TortevoException with code 404 on the link screen gives
                // egym_account_not_found; a code the subclass doesn't map, such as 500, falls back
                // to the general message.
                val message = when (error) {
                    is NoInternetException -> R.string.no_internet_connection
                    is TortevoException -> refusalMessage(error.httpCode) ?: R.string.welcome_error_dialog_message
                    else -> R.string.welcome_error_dialog_message
                }
                AlertDialogHelper.createAndShowOkDismissDialog(this@EGymAccountFormActivity, message)
            }

            override fun onFinished() = hideProgress()
        }
        runWithCoroutine(scope, observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) { accountClient.call(email, password) })
        }
    }
}
