/*
 * Registration form screen: binds EgymRegistrationBinding, sends the entered credentials through
 * EGymAccountClient.createAccount, and maps a 409 refusal to the account-exists message. It can
 * switch to the link screen with the same user info.
 */
package com.tortevo.mobile.egym.registration

import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.databinding.EgymRegistrationBinding
import com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/**
 * Creates an eGym account (email and password) linked to the user's account, for advanced workouts; or goes on
 * to link an account the user already has.
 */
class EGymManualRegistrationAdvancedWorkoutsActivity : EGymAccountFormActivity(), IEGymRegistrationActionsListener {

    companion object {
        const val EXTRA_USER_INFO = "egym.userInfo"

        @JvmStatic
        fun createIntent(context: Context, userInfo: EGymUserInfo?): Intent =
            Intent(context, EGymManualRegistrationAdvancedWorkoutsActivity::class.java).putExtra(EXTRA_USER_INFO, userInfo)
    }

    private lateinit var binding: EgymRegistrationBinding

    override val emailEntry: EditText get() = binding.emailContainer.entry
    override val passwordEntry: EditText get() = binding.passwordContainer.entry

    override fun bindViews() {
        binding = EgymRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel())
        binding.setListener(this)
        binding.executePendingBindings()
    }

    /**
     * Only 409 gets a specific message; for example 400 returns null and the base class shows the
     * general one.
     */
    override fun refusalMessage(httpCode: Int): Int? = if (httpCode == 409) R.string.egym_account_exists else null

    override fun getAnalyticsScreenName(): String = "eGym Manual Registration"

    /**
     * The two-argument createAccount inside the lambda is the client's, since the lambda's
     * receiver is EGymAccountClient.
     */
    override fun createAccount() = submit { email, password -> createAccount(email, password) }

    override fun alreadyHaveAccountSelected() {
        startActivity(EGymManualLinkAdvancedWorkoutsActivity.createIntent(this, intent.getParcelableExtra(EXTRA_USER_INFO)))
        finish()
    }

    /**
     * Finishing here sets no result, so a caller gets Activity's default RESULT_CANCELED.
     */
    override fun skipRegistration() = finish()
}
