/*
 * Link form screen: binds the EgymLinkingBinding layout, sends the entered credentials through
 * EGymAccountClient.link, and maps 401 and 404 refusals to their own messages. It can switch to
 * the registration screen, passing along the user info it was opened with.
 */
package com.tortevo.mobile.egym.registration

import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.databinding.EgymLinkingBinding
import com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/**
 * Links an existing eGym account (its email and password) to the user's account, for advanced workouts; or goes
 * on to create a new eGym account.
 */
class EGymManualLinkAdvancedWorkoutsActivity : EGymAccountFormActivity(), IEGymLinkActionsListener {

    companion object {
        const val EXTRA_USER_INFO = "egym.userInfo"

        @JvmStatic
        fun createIntent(context: Context, userInfo: EGymUserInfo?): Intent =
            Intent(context, EGymManualLinkAdvancedWorkoutsActivity::class.java).putExtra(EXTRA_USER_INFO, userInfo)
    }

    private lateinit var binding: EgymLinkingBinding

    /**
     * Read from binding on each access, so valid only after bindViews.
     */
    override val emailEntry: EditText get() = binding.emailContainer.entry
    override val passwordEntry: EditText get() = binding.passwordContainer.entry

    override fun bindViews() {
        binding = EgymLinkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel())
        // This activity receives the layout's actions as its IEGymLinkActionsListener.
        binding.setListener(this)
        binding.executePendingBindings()
    }

    override fun refusalMessage(httpCode: Int): Int? = when (httpCode) {
        401 -> R.string.egym_account_wrong_password
        404 -> R.string.egym_account_not_found
        else -> null
    }

    override fun getAnalyticsScreenName(): String = "eGym Manual Link"

    /**
     * The two-argument link inside the lambda resolves to the client's method, not this
     * no-argument override.
     */
    override fun link() = submit { email, password -> link(email, password) }

    override fun createNewAccountSelected() {
        // Finishing after the switch keeps only one of the two form screens open; the user info
        // passed on may be null.
        startActivity(EGymManualRegistrationAdvancedWorkoutsActivity.createIntent(this, intent.getParcelableExtra(EXTRA_USER_INFO)))
        finish()
    }

    override fun skipRegistration() = finish()

    // hidden on this screen (the view model shows neither)
    override fun forgotPassword() {}

    override fun setPassword() {}
}
