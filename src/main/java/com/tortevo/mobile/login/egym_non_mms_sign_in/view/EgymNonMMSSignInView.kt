/*
 * Renders a sign-in screen through data binding and turns its inputs into calls on the action
 * listener: password edits and taps on the home-club container. Everything else is display driven
 * from outside through IEgymNonMMSSignInView. showProgress and showContent swap a full-screen
 * spinner with the form, and the toolbar info button is shown only with the form. A separate
 * blocking ProgressDialog lives in progressDialog between showProgressDialog and
 * hideProgressDialog. Sign-in failures appear as modal dialogs built by
 * showCustomModalAlertDialog, field errors go on the password input, and short notices go through
 * the toaster.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.view

import android.app.ProgressDialog
import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.databinding.EgymNonMmsSignInViewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener
import com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel.EGymNonMMSSIgnInViewModel
import javax.inject.Inject

@ScreenScope
class EgymNonMMSSignInView @Inject constructor(private val toaster: IToaster,
                           private val toolbarViewContainer: IToolbarViewContainer,
                           private val brandConfig: IBrandConfig
                           ) : DataBindingView<EgymNonMmsSignInViewBinding, EGymNonMMSSIgnInViewModel, IEgymNonMMSSignInActionListener>(R.layout.egym_non_mms_sign_in_view), IEgymNonMMSSignInView {

    /**
     * This getter reads viewContext on every access instead of keeping a copy.
     */
    private val context get() = viewContext

    /**
     * Non-null only while the blocking dialog is open; hideProgressDialog resets it, so a hide
     * with no dialog open does nothing.
     */
    private var progressDialog: ProgressDialog? = null

    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        // Every edit sends the full current password text, not just the change, to the listener.
        binding.etPassword?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                actionsListener.onPasswordInputChanged(s.toString())
            }
        })

        binding.homeClub.homeClubContainer.setOnClickListener {
            actionsListener.onYourClubClicked()
        }
    }

    override fun showProgressDialog() {
        // The ProgressBar is never shown; it only supplies an indeterminate drawable, tinted with
        // the brand's main colour via SRC_IN, that the dialog then uses.
        val wheel = ProgressBar(context, null, android.R.attr.progressBarStyle)
        wheel.getIndeterminateDrawable()
                .setColorFilter(BrandingColorFactory.getMainDynamicColor(context), PorterDuff.Mode.SRC_IN)
        progressDialog = ProgressDialog(context)
        progressDialog?.setIndeterminateDrawable(wheel.indeterminateDrawable)
        progressDialog?.setMessage(context.getString(R.string.processing_ellipsis))
        // With cancelling off, back presses and outside taps cannot close it, so only
        // hideProgressDialog does.
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showContent() {
        binding.progress.setGone()
        binding.contentContainer.setVisible()
        // The info button is visible only while the form is; showProgress hides it again.
        toolbarViewContainer.showInfoButton()
    }

    override fun showProgress() {
        binding.progress.setVisible()
        binding.contentContainer.setGone()
        toolbarViewContainer.hideInfoButton()
    }

    override fun showEmailOrPasswordIncorrectError() {
        showAlertDialog(context.getString(R.string.error_wrong_credentials_standard))
    }

    override fun showEgymUserNotFoundError() {
        showAlertDialog(context.getString(R.string.could_not_find_egym_account_error))
    }

    override fun showMembershipNotFoundError() {
        // The brand name fills the string's placeholder, as in the next two membership errors.
        showAlertDialog(context.getString(R.string.no_active_membership_error_S, brandConfig.brandName()))
    }

    override fun showMembershipInactiveError() {
        showAlertDialog(context.getString(R.string.inactive_membership_error_S, brandConfig.brandName()))
    }

    override fun showUserDoesNotBelongToChainError() {
        showAlertDialog(context.getString(R.string.no_membership_error_S, brandConfig.brandName()))
    }

    override fun showLoginAttemptsExceededError(shouldShowNeedHelpButton: Boolean) {
        // The email is read once, when the dialog opens, and the same value goes into the
        // need-help callback.
        val email = binding.etEmail.text.toString()

        val message = getString(R.string.to_unlock_account_S, email)
        context.showCustomModalAlertDialog(message, R.string.account_locked_for_security_reasons) {
            // OK only closes the dialog, while "send me a link" closes it and asks the listener
            // for a magic link.
            setPositiveOkDismissButton()
            setNegativeDismissButton(R.string.send_me_a_link) {
                actionsListener.onSendMagicLinkFromDialog()
            }

            // The help button is added only when the caller asks for it, and it passes the email
            // and the exact message shown.
            if(shouldShowNeedHelpButton) {
                setNeutralDismissButton(R.string.need_help) {
                    actionsListener.onNeedHelpWithLogin(email, message)
                }
            }
        }
    }

    override fun showPasswordError() {
        // Setting the error also moves focus to the field; hidePasswordError clears it by setting
        // null.
        binding.passwordTextInput.error = context.getString(R.string.please_enter_your_password)
        binding.passwordTextInput.requestFocus()
    }

    override fun hidePasswordError() {
        binding.passwordTextInput.error = null
    }

    override fun showEmptyHomeClubError() {
        // A missing home club is reported by toast, not as an error on a field.
        toaster.show(R.string.text_field_error_enter_valid_home_location)
    }

    override fun showMagicLinkSentMessage() {
        toaster.show(R.string.sent_email_with_instructions, Toast.LENGTH_LONG)
    }

    private fun showAlertDialog(message: String) {
        // With no title given, the dialog uses the default something_wrong_dialog title and has a
        // single OK button.
        context.showCustomModalAlertDialog(message) { setPositiveOkDismissButton() }
    }
}
