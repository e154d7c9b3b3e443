/*
 * Builds the email step from a data-bound layout. onCreate inflates the layout, sets this activity
 * as its click listener and binds a new view model holding the title and the last-used username.
 * onNextClicked reads the field and checks it against EMAIL_PATTERN. If it matches, the error is
 * cleared and the next screen starts with that email; otherwise the error is set on the input
 * layout.
 */
package com.tortevo.mobile.login.egym_non_mms_login

import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.capitalizeFirstLowerCaseOthers
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.databinding.EgymNonMmsLoginViewBinding
import com.tortevo.mobile.login.egym_login.presenter.EMAIL_PATTERN
import com.tortevo.mobile.login.egym_non_mms_login.presenter.IEgymNonMMSLoginActionListener
import com.tortevo.mobile.login.egym_non_mms_login.viewmodel.EGymNonMMSLoginViewModel
import com.tortevo.mobile.login.egym_non_mms_sign_in.EgymNonMMSSingInActivity
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The eGym sign-in of a brand without MMS (AuthenticationIntentUtils.createLoginIntent): the member's email, prefilled
 * with the last one used; Next opens the password and home club for it, or asks again for an email the eGym login refuses.
 */
class EgymNonMMSLoginActivity : ActivityBase2(), IEgymNonMMSLoginActionListener {

    @Inject
    lateinit var authorizationUseCase: IAuthorizationUseCase

    private lateinit var binding: EgymNonMmsLoginViewBinding

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EgymNonMmsLoginViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.listener = this
        binding.viewModel = EGymNonMMSLoginViewModel().apply {
            welcomeTitle = getString(R.string.egym_login_title)
            // With no stored credentials, or none with a username, orEmpty leaves the field blank
            // instead of null, as on a first launch.
            prefilledEmail = authorizationUseCase.lastUsedUserCredentials?.username.orEmpty()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.login).capitalizeFirstLowerCaseOthers()
    }

    override fun onNextClicked() {
        val email = binding.etEmail.text.toString()
        if (EMAIL_PATTERN.matcher(email).matches()) {
            // Clearing first means an error from an earlier failed try is gone when the user comes
            // back to this screen.
            binding.loginTextInput.error = null
            startActivity(EgymNonMMSSingInActivity.createIntent(this, email))
        } else {
            binding.loginTextInput.error = getString(R.string.please_enter_your_email)
        }
    }
}
