/*
 * Screen-scoped view for the privacy/terms update prompt, built on DataBindingView with the update
 * layout, its view model and its action listener. Its one addition to the base setup makes links
 * inside the description react to taps.
 */
package com.tortevo.mobile.privacy.policy_update.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityPrivacyPolicyUpdateBinding
import com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener
import com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The privacy/terms update prompt: title, description with tappable links, confirm or close.
 */
@ScreenScope
class PrivacyPolicyUpdateView @Inject constructor() :
    DataBindingView<ActivityPrivacyPolicyUpdateBinding, PrivacyPolicyUpdateViewModel, IPrivacyPolicyUpdateActionListener>(
        R.layout.activity_privacy_policy_update
    ) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // Without LinkMovementMethod, clickable spans in the description still render as links but
        // ignore taps.
        binding.privacyPolicyUpdateDescription.movementMethod = LinkMovementMethod.getInstance()
    }
}
