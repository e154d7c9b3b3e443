/*
 * Lays out the intro by inflating the shared profile-update layout into the fragment's root and
 * binding it to the analysis texts, the listener and the picker's date. The presenter drives it
 * through IAnalysisIntroScreenView: field errors for a missing gender or an out-of-range birthday,
 * and a disabled next button while the update runs.
 */
package com.tortevo.mobile.analysis.intro_screen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.ViewProfileUpdateRequestBinding
import com.tortevo.mobile.analysis.intro_screen.viewmodel.AnalysisIntroScreenViewModel
import com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener
import com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The intro: the title and description above the profile-update request (gender, birthday, next). */
@ScreenScope
class AnalysisIntroScreenView @Inject constructor() :
    BaseDataView2<AnalysisIntroScreenViewModel, ProfileUpdateRequestActionsListener>(R.layout.analysis_intro_screen_fragment),
    IAnalysisIntroScreenView {

    /**
     * Set in initViewComponents, and every other method uses it, so they can only be called after
     * that.
     */
    lateinit var profileBinding: ViewProfileUpdateRequestBinding
        private set

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Attached to the root view (third argument true), so the profile form is added into the
        // fragment's layout.
        profileBinding = ViewProfileUpdateRequestBinding.inflate(LayoutInflater.from(viewContext), rootView as ViewGroup, true)
        profileBinding.genderLabel.setText(R.string.analysis_intro_gender)
        profileBinding.dateLabel.setText(R.string.analysis_intro_birthday)
        profileBinding.femaleBtn.setText(R.string.analysis_intro_female)
        profileBinding.maleBtn.setText(R.string.analysis_intro_male)
        profileBinding.nextButton.setText(R.string.analysis_intro_next)
    }

    override fun setActionsListener(actionsListener: ProfileUpdateRequestActionsListener?) {
        super.setActionsListener(actionsListener)
        profileBinding.listener = actionsListener
        // Runs the pending bindings now, so the listener is wired at once.
        profileBinding.executePendingBindings()
    }

    override fun displayData(data: AnalysisIntroScreenViewModel?) {
        super.displayData(data)
        // A null model clears both texts.
        profileBinding.header.text = data?.title
        profileBinding.desc.text = data?.description
    }

    override fun showBirthday(date: UserDataRequestViewModel) {
        profileBinding.viewModel = date
        profileBinding.executePendingBindings()
    }

    override fun showGenderRequired() {
        profileBinding.genderLabel.error = getString(R.string.analysis_intro_gender_required)
    }

    override fun showBirthdayOutOfRange() {
        // The presenter checks gender first, so by this point the gender error no longer applies.
        profileBinding.genderLabel.error = null
        profileBinding.dateLabel.error = getString(R.string.analysis_intro_birthday_out_of_range)
    }

    override fun showProgress() {
        profileBinding.genderLabel.error = null
        profileBinding.dateLabel.error = null
        // Errors are cleared, and next stays disabled until showContent, so the form cannot be
        // sent again while the update runs.
        profileBinding.nextButton.isEnabled = false
    }

    override fun showContent() {
        profileBinding.nextButton.isEnabled = true
    }
}
