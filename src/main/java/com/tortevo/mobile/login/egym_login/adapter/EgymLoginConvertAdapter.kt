/*
 * Turns EgymLoginAdapterArgs into a fresh EGymLoginViewModel on each call and adds the title and
 * hint from string resources. The view is handed to the base Adapter constructor.
 */
package com.tortevo.mobile.login.egym_login.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.login.egym_login.view.EGymLoginView
import com.tortevo.mobile.login.egym_login.viewmodel.EGymLoginViewModel
import javax.inject.Inject

/** Shows the form's email and password with the screen's title and hint. */
class EgymLoginConvertAdapter @Inject constructor(view: EGymLoginView, private val context: Context) :
    Adapter<EgymLoginAdapterArgs, EGymLoginViewModel>(view), IEgymLoginConvertAdapter {

    override fun getViewModel(data: EgymLoginAdapterArgs?) = EGymLoginViewModel().apply {
        welcomeTitle = context.getString(R.string.egym_login_title)
        welcomeHint = context.getString(R.string.egym_login_hint)
        // Null args give an empty email and password, so the form starts blank.
        prefilledEmail = data?.email.orEmpty()
        prefilledPassword = data?.password.orEmpty()
    }
}
