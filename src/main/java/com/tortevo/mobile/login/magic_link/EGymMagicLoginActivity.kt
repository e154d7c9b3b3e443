/*
 * Builds the screen by hand in onCreate: the title and the button both show the send-a-link text,
 * and the email field is filled from the ARG_EMAIL extra. Each tap sends whatever the field holds
 * at that moment through the injected use case. Success replaces the title; a failure sets an
 * error on the email input and leaves the title as it was.
 */
package com.tortevo.mobile.login.magic_link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.databinding.EGymMagicLoginBinding
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase
import dagger.android.AndroidInjection
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Sign-in by link: the email (prefilled from the screen that opened it) gets a link from the server; the screen then
 * says so, or that there is no account with that email (404), or else that something went wrong.
 */
class EGymMagicLoginActivity : AppCompatActivity() {

    @Inject
    lateinit var useCase: IEGymMagicLoginUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = EGymMagicLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setText(R.string.send_me_a_link)
        // With no extra, getStringExtra gives null and the field starts empty.
        binding.etEmail.setText(intent.getStringExtra(ARG_EMAIL))
        binding.btSendLink.setText(R.string.send_me_a_link)
        binding.btSendLink.setOnClickListener {
            useCase.sendMagicLoginLink(object : UseCaseObserver<Boolean> {
                override fun onData(data: Boolean?) {
                    // The Boolean's value is not looked at: any data callback counts as sent.
                    binding.title.setText(R.string.sent_email_with_instructions)
                }

                override fun onError(error: Throwable?) {
                    // Only a TortevoException with HTTP 404 means no account; any other error,
                    // such as a 500 or a timeout, shows the general error.
                    val noAccount = error is TortevoException && error.httpCode == HttpURLConnection.HTTP_NOT_FOUND
                    binding.emailTextInput.error =
                        getString(if (noAccount) R.string.could_not_find_egym_account_error else R.string.error_general)
                }
            }, binding.etEmail.text.toString())
        }
    }

    companion object {
        private const val ARG_EMAIL = "arg_email"
        const val ARG_FROM_EGYM_LOGIN = "arg_from_egym_login"

        /**
         * email may be null; fromEgymLogin goes in as a boolean extra under ARG_FROM_EGYM_LOGIN.
         */
        fun createIntent(context: Context, email: String?, fromEgymLogin: Boolean): Intent =
            Intent(context, EGymMagicLoginActivity::class.java)
                .putExtra(ARG_EMAIL, email)
                .putExtra(ARG_FROM_EGYM_LOGIN, fromEgymLogin)
    }
}
