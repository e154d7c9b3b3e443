package com.tortevo.mobile.virtual_classes.welcome

import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.presenter.VirtualClassesWelcomePresenter
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView
import dagger.android.support.AndroidSupportInjection

/**
 * The virtual classes welcome ("getting started"), shown once over the landing when the feature enables it. Get
 * started (after the optional newsletter subscription) removes it, and the landing loads (it watches the
 * welcome-was-shown preference).
 */
class VirtualClassesWelcomeFragment : BaseFragment2<VirtualClassesWelcomeView, VirtualClassesWelcomePresenter>(),
    IVirtualClassesNavigation {

    companion object {
        val FRAGMENT_TAG: String? = VirtualClassesWelcomeFragment::class.java.canonicalName

        fun newInstance() = VirtualClassesWelcomeFragment()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToLandingPage() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun goToPrivacyPolicy(url: String) = openUrl(url)

    override fun goToTermsOfUse(url: String) = openUrl(url)

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
