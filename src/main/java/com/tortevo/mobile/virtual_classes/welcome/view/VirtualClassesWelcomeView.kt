/*
 * Sets up the welcome screen through its data binding: fixed texts, the terms sentence with two
 * clickable names, and a progress indicator hidden at first. The actions listener is handed to the
 * binding so the layout's controls can call it. The terms links look up the listener only when
 * tapped. showProgressView and hideProgressView switch the progress indicator and the get-started
 * button together.
 */
package com.tortevo.mobile.virtual_classes.welcome.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesWelcomeBinding
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener
import com.tortevo.mobile.virtual_classes.welcome.viewmodel.VirtualClassesWelcomeViewModel
import javax.inject.Inject

/**
 * The virtual classes welcome ("getting started"): picture, title and description, the newsletter opt-in, the
 * terms with links to the terms of use and the privacy policy, and "get started" (through the binding).
 */
@ScreenScope
class VirtualClassesWelcomeView @Inject constructor() :
    DataBindingView<ActivityVirtualClassesWelcomeBinding, VirtualClassesWelcomeViewModel, IVirtualClassesActionsListener>(
        R.layout.activity_virtual_classes_welcome
    ), IVirtualClassesWelcomeView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.receiveEmailNotificationsText.setText(R.string.virtual_classes_receive_email_notifications)
        binding.checkButton.setText(R.string.virtual_classes_get_started)
        binding.agreeWithTermsText.text = termsText()
        // Without LinkMovementMethod a TextView does not pass taps to its ClickableSpans, so the
        // two links would not react.
        binding.agreeWithTermsText.movementMethod = LinkMovementMethod.getInstance()
        binding.progress.visibility = View.GONE
    }

    override fun setActionsListener(actionsListener: IVirtualClassesActionsListener?) {
        super.setActionsListener(actionsListener)
        // The layout's bindings reach the listener only through this variable.
        binding.listener = actionsListener
    }

    // "By continuing you agree to the Terms of Use and the Privacy Policy", the two names as links
    private fun termsText(): CharSequence {
        val terms = getString(R.string.virtual_classes_terms_of_use)
        val privacy = getString(R.string.virtual_classes_privacy_policy)
        val text = SpannableStringBuilder(getString(R.string.virtual_classes_agree_with_terms, terms, privacy))
        // The lambdas read actionsListener when tapped, so a listener set after the text was built
        // is still called.
        link(text, terms) { actionsListener?.onTermsOfUseClicked() }
        link(text, privacy) { actionsListener?.onPrivacyPolicyClicked() }
        return text
    }

    private fun link(text: SpannableStringBuilder, part: String, onClick: () -> Unit) {
        // Only the first occurrence is linked, and a name not found in the sentence gets no link.
        // In "By continuing you agree to the Terms of Use and the Privacy Policy", for example,
        // the terms span covers 31 to 43.
        val start = text.indexOf(part)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun showProgressView() {
        binding.progress.visibility = View.VISIBLE
        // The button is disabled while progress shows, so get started cannot be sent twice.
        binding.checkButton.isEnabled = false
    }

    override fun hideProgressView() {
        binding.progress.visibility = View.GONE
        binding.checkButton.isEnabled = true
    }
}
