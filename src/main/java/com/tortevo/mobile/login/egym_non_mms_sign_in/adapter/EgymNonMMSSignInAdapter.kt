/*
 * Turns the form arguments into the sign-in view model: a fixed title, the email and password with
 * null arguments read as blank, and a home-club field that is always visible and enabled.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.EgymNonMMSSignInView
import com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel.EGymNonMMSSIgnInViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import javax.inject.Inject

/** Shows the email, the password and the home club chosen (or the prompt to choose one). */
class EgymNonMMSSignInAdapter @Inject constructor(view: EgymNonMMSSignInView, private val context: Context) :
    Adapter<EgymNonMMSSignInAdapterArgs, EGymNonMMSSIgnInViewModel>(view), IEgymNonMMSSignInAdapter {

    override fun getViewModel(data: EgymNonMMSSignInAdapterArgs?) = EGymNonMMSSIgnInViewModel().apply {
        welcomeTitle = context.getString(R.string.egym_login_title)
        prefilledEmail = data?.email.orEmpty()
        prefilledPassword = data?.password.orEmpty()
        // With no club chosen (null arguments, or a null or empty name) the field shows the
        // please-select prompt; a name such as "City Gym" shows as it is.
        homeClubViewModel = InputFieldViewModel.builder()
            .label(context.getString(R.string.home_club))
            .prefilledText(data?.homeClubName?.ifEmpty { null } ?: context.getString(R.string.please_select_your_home_club))
            .isVisible(true)
            .isEnabled(true)
            .build()
    }
}
