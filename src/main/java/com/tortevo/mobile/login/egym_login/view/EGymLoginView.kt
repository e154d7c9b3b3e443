/*
 * Data-binding view for the eGym login screen. It forwards each edit of the email and password
 * fields to the action listener. It switches between an in-layout progress indicator and the
 * content, and separately drives an injected progress overlay. Most login errors appear as modal
 * dialogs with a single OK button, through showCustomModalAlertDialog. The locked-account dialog
 * also offers a send-link button and an optional need-help button, both of which call back into
 * the listener. Field errors are set on the text-input wrappers and cleared by setting them to
 * null.
 */
package com.tortevo.mobile.login.egym_login.view

import android.content.Context
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.databinding.EgymLoginViewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.egym_login.presenter.IEgymLoginActionListener
import com.tortevo.mobile.login.egym_login.viewmodel.EGymLoginViewModel
import javax.inject.Inject

@ScreenScope
class EGymLoginView @Inject constructor(
        private val toaster: IToaster,
        private val progressingView: Progressing,
        private val toolbarViewContainer: IToolbarViewContainer,
        private val brandConfig: IBrandConfig,
) :
        DataBindingView<EgymLoginViewBinding, EGymLoginViewModel, IEgymLoginActionListener>(R.layout.egym_login_view),
        IEgymLoginView {

    /**
     * Each listener passes the full current text of its field on every change, not just the edited
     * part, so the listener always sees the complete value.
     */
    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        with(binding) {
            etEmail.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    actionsListener.onEmailInputChanged(s.toString())
                }
            })

            etPassword.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable) {
                    actionsListener.onPasswordInputChanged(s.toString())
                }
            })
        }
    }

    /**
     * This uses the injected Progressing overlay, unlike showProgress, which swaps the views
     * inside this layout.
     */
    override fun showProgressDialog() {
        progressingView.showProgress()
    }

    override fun hideProgressDialog() {
        progressingView.hideProgress()
    }

    /**
     * This is the mirror of showProgress: the toolbar info button is visible only while the
     * content is shown.
     */
    override fun showContent() {
        with(binding) {
            progress.setGone()
            contentContainer.setVisible()
            toolbarViewContainer.showInfoButton()
        }
    }

    override fun showProgress() {
        with(binding) {
            progress.setVisible()
            contentContainer.setGone()
            toolbarViewContainer.hideInfoButton()
        }
    }

    override fun showEmailOrPasswordIncorrectError() {
        showAlertDialog(viewContext.getString(R.string.error_wrong_credentials_standard))
    }

    override fun showEgymUserNotFoundError() {
        showAlertDialog(viewContext.getString(R.string.could_not_find_egym_account_error))
    }

    override fun showMembershipNotFoundError() {
        // The brand name fills the placeholder in the string, and the next two errors do the same.
        showAlertDialog(viewContext.getString(R.string.no_active_membership_error_S, brandConfig.brandName()))
    }

    override fun showMembershipInactiveError() {
        showAlertDialog(viewContext.getString(R.string.inactive_membership_error_S, brandConfig.brandName()))
    }

    override fun showUserDoesNotBelongToChainError() {
        showAlertDialog(viewContext.getString(R.string.no_membership_error_S, brandConfig.brandName()))
    }

    override fun showLoginAttemptsExceededError(shouldShowNeedHelpButton: Boolean) {
        // The email is read from the field when the dialog opens, and the same text feeds both the
        // message and the need-help callback.
        val emailText: String = binding.etEmail.text.toString()
        val message = getString(R.string.to_unlock_account_S, emailText)

        // Passes its own title instead of the default generic error title.
        viewContext.showCustomModalAlertDialog(message, R.string.account_locked_for_security_reasons) {
            setPositiveOkDismissButton()
            // Dismisses the dialog and then asks the listener to send a sign-in link.
            setNegativeDismissButton(R.string.send_me_a_link) {
                actionsListener.onSendMagicLinkFromDialog()
            }

            // Without the flag the dialog offers only OK and the send-link button.
            if (shouldShowNeedHelpButton) {
                setNeutralDismissButton(R.string.need_help) {
                    // Passes the displayed message so the help request can carry the same error
                    // text the user saw.
                    actionsListener.onNeedHelpWithLogin(emailText, message)
                }
            }
        }
    }

    override fun showEmailError() {
        binding.loginTextInput.apply {
            // The error is set on the input wrapper, not the edit text, and requestFocus moves the
            // cursor to that field.
            error = viewContext.getString(R.string.please_enter_your_email)
            requestFocus()
        }
    }

    override fun showPasswordError() {
        binding.passwordTextInput.apply {
            error = viewContext.getString(R.string.please_enter_your_password)
            requestFocus()
        }
    }

    override fun hideEmailError() {
        binding.loginTextInput.error = null
    }

    override fun hidePasswordError() {
        binding.passwordTextInput.error = null
    }

    override fun hidePassword() {
        // Restores masked display, for example after the password was made visible.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun showMagicLinkSentMessage() {
        toaster.show(R.string.sent_email_with_instructions, Toast.LENGTH_LONG)
    }

    /**
     * Relies on the default title, so every simple error shares the generic error heading.
     */
    private fun showAlertDialog(message: String) = viewContext.showCustomModalAlertDialog(message) { setPositiveOkDismissButton() }
}
