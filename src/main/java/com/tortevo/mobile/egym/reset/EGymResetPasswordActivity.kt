/*
 * Runs one password-reset request as soon as the screen is created and shows the outcome in a bare
 * TextView that fills the activity. The email arrives in the intent under ARG_EMAIL, which
 * createIntent sets. The request goes through runAsyncAwait with the network-info use case, inside
 * a coroutine tied to this activity's lifecycle.
 */
package com.tortevo.mobile.egym.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.R
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.login.client.PasswordResetApi
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Forgot password: asks the server to email the account (the email given) a reset link and says how that went. */
class EGymResetPasswordActivity : AppCompatActivity() {

    @Inject
    lateinit var passwordResetApi: PasswordResetApi

    @Inject
    lateinit var networkInfoUseCase: INetworkInfoUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before the
        // coroutine below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val message = TextView(this)
        setContentView(message)
        // A missing extra becomes an empty string rather than null, and the request is still made.
        val email = intent.getStringExtra(ARG_EMAIL).orEmpty()
        LifecycleCoroutineScope(this).launch {
            // Any exception from the call shows the account-not-found text, whatever its cause;
            // only a normal return shows the sent-email text.
            message.setText(try {
                runAsyncAwait(networkInfoUseCase) { passwordResetApi.resetPassword(email) }
                R.string.sent_email_with_instructions
            } catch (e: Exception) {
                R.string.could_not_find_egym_account_error
            })
        }
    }

    companion object {
        private const val ARG_EMAIL = "arg_email"

        fun createIntent(context: Context, email: String): Intent =
            Intent(context, EGymResetPasswordActivity::class.java).putExtra(ARG_EMAIL, email)
    }
}
