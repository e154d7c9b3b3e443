/*
 * Keeps a plain view model and updates it on each call from the binding. After each update it
 * recomputes whether continue is enabled and pushes the model into the binding at once. On
 * continue, a public profile is set on the server and the step passes only when the call delivers
 * data. A nickname is written to shared preferences and the step passes right away.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.OnboardingStepListener
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyActionsListener
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel.ProfilePrivacyViewModel
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.databinding.FragmentProfilePrivacyBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The onboarding's profile step: the member shows the real name to the others (the profile is made public on the
 * server) or picks a nickname (kept with the profile); continue is possible once one of them is set.
 */
class ProfilePrivacyFragment : Fragment(), ProfilePrivacyActionsListener {

    @Inject
    lateinit var privacyUseCase: IPrivacyModularizedUseCase

    private lateinit var binding: FragmentProfilePrivacyBinding
    /**
     * A plain object that sends no change events, so update() must assign it to the binding again
     * and execute the bindings.
     */
    private val viewModel = ProfilePrivacyViewModel()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePrivacyBinding.inflate(inflater, container, false)
        viewModel.privacyDescriptionText = getString(R.string.challenges_onboarding_public_profile)
        // Shown at first because the profile starts as not public.
        viewModel.isNicknameVisible = true
        binding.continueBtn.setText(R.string.challenges_onboarding_accept)
        binding.nickname.setHint(R.string.challenges_onboarding_nickname)
        binding.listener = this
        update()
        return binding.root
    }

    override fun onNicknameChanged(arg0: Any?) {
        // Trimmed, so "  " becomes "" and keeps continue disabled; a null argument stays null.
        viewModel.nickname = arg0?.toString()?.trim()
        update()
    }

    override fun onProfilePublicityChanged(arg0: Boolean) {
        viewModel.isProfilePublic = arg0
        // A public profile hides the nickname field; a private one shows it again.
        viewModel.isNicknameVisible = !arg0
        update()
    }

    override fun onContinueSelected() {
        // Without an OnboardingStepListener host, continue does nothing.
        val step = activity as? OnboardingStepListener ?: return
        if (viewModel.isProfilePublic) {
            // The step passes only in onData; any other outcome of the call leaves the member on
            // this step.
            LifecycleCoroutineScope(this).runWithCoroutine {
                privacyUseCase.updatePrivacyToPublicCoroutine(object : BaseObserver<Unit>() {
                    override fun onData(data: Unit) = step.onStepPassed()
                })
            }
        } else {
            requireContext().getSharedPreferences(UserProfileModularizedRepository.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString("nickname", viewModel.nickname).apply()
            step.onStepPassed()
        }
    }

    private fun update() {
        // Examples: public with no nickname gives true; private with "Sam" gives true; private
        // with "" or null gives false.
        viewModel.isContinueButtonEnabled = viewModel.isProfilePublic || !viewModel.nickname.isNullOrEmpty()
        // The same instance is assigned again; executePendingBindings applies it before update()
        // returns.
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
