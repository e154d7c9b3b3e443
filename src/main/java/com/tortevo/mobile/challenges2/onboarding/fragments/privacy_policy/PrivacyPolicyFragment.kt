/*
 * Shows the privacy consent. The continue button stays disabled until the box is ticked, and
 * unticking disables it again. The binding calls back onConsentGranted, which tells the host
 * activity that the step is passed.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.OnboardingStepListener
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyActionsListener
import com.tortevo.mobile.databinding.FragmentPrivacyPolicyBinding

/** The onboarding's privacy step: the member ticks the consent, then continues. */
class PrivacyPolicyFragment : Fragment(), PrivacyPolicyActionsListener {

    /**
     * Held only between onCreateView and onDestroyView, so no view outlives its fragment's view.
     */
    private var binding: FragmentPrivacyPolicyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.listener = this
        binding.privacyCb.setText(R.string.challenges_onboarding_privacy)
        binding.privacyContinueBtn.setText(R.string.challenges_onboarding_accept)
        binding.privacyContinueBtn.isEnabled = false
        binding.privacyCb.setOnCheckedChangeListener { _, checked -> binding.privacyContinueBtn.isEnabled = checked }
        return binding.root
    }

    override fun onConsentGranted() {
        (activity as? OnboardingStepListener)?.onStepPassed()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
