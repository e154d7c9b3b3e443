/*
 * Hosts the virtual classes landing screen. onCreate shows the up button, colours the system bars
 * from the branding colour, applies the top window inset, and then places a
 * VirtualClassesLandingFragment in the fragment container. The fragment receives the feature id
 * read from the launch intent. featureIntentHelper is a lateinit field filled by AndroidInjection,
 * so it must be injected before onCreate reaches the fragment setup, or reading it throws.
 */
package com.tortevo.mobile.virtual_classes.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.IFeatureIntentHelper
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.home.navigation.IVirtualClassesHomeNavigation
import com.tortevo.mobile.virtual_classes.home.presenter.VirtualClassesHomePresenter
import com.tortevo.mobile.virtual_classes.home.view.VirtualClassesHomeView
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

class VirtualClassesHomeActivity : MVPActivityBase2<VirtualClassesHomeView, VirtualClassesHomePresenter>(),
    IVirtualClassesHomeNavigation {

    @Inject
    lateinit var featureIntentHelper: IFeatureIntentHelper

    companion object {
        /**
         * The intent carries no extras of its own, so a caller that needs a specific feature id
         * must add it before starting the activity.
         */
        fun createIntent(context: Context) =
            Intent(context, VirtualClassesHomeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            0,
            true
        )
        applyTopWindowInsetToRootContentContainer()

        // Adds the fragment only when none with this tag exists yet, so a fragment the manager
        // restores after recreation is not stacked under a second copy.
        if (supportFragmentManager.findFragmentByTag(VirtualClassesLandingFragment.FRAGMENT_TAG) == null) {
            // Falls back to "virtualClasses" when the helper yields null for this intent.
            val featureId = featureIntentHelper.featureIdFrom(intent) ?:
                    "virtualClasses"
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl_fragment_container,
                    VirtualClassesLandingFragment.newInstance(featureId),
                    VirtualClassesLandingFragment.FRAGMENT_TAG
                )
                .commit()
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Returns null, so no analytics screen name is supplied for this activity.
     */
    override fun getAnalyticsScreenName(): String? = null
}
