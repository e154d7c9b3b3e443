/*
 * Hosts the activity home screen: it injects its dependencies, shows the up button and tints the
 * system bars with the branded action-bar color. It implements the navigation and toolbar
 * interfaces, whose methods open the info dialog, onboarding or a share chooser, close the screen,
 * and set the toolbar title and elevation. Callers build its launch intent through createIntent,
 * which carries the optional screen type as an extra.
 */
package com.tortevo.mobile.activity.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.activity.home.navigation.IActivityHomeNavigation
import com.tortevo.mobile.activity.home.presenter.ActivityHomePresenter
import com.tortevo.mobile.activity.home.view.ActivityHomeView
import com.tortevo.mobile.activity.home.view.IToolbarViewContainer
import com.tortevo.mobile.activity.onboarding.OnboardingActivity
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.UIUtils
import dagger.android.AndroidInjection
import javax.inject.Inject

class ActivityHomeActivity : MVPActivityBase2<ActivityHomeView, ActivityHomePresenter>(),
    IActivityHomeNavigation, IToolbarViewContainer {

    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow on the support action bar, then applies the dynamic branding color to
        // the system bars.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this))
    }

    /**
     * Returning null gives this screen no analytics screen name of its own.
     */
    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun injectMVPComponents() {
        // Dagger fills the @Inject fields here, including tortevoIntentFactory, which
        // goToFeatureInfo depends on.
        AndroidInjection.inject(this)
    }

    //region IActivityHomeNavigation
    override fun goToFeatureInfo(data: Int) {
        // Builds the generic info dialog for the given data and shows it on this activity's
        // fragment manager under a fixed tag.
        tortevoIntentFactory.genericInfoScreen(data)
            .show(supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun goBack() {
        finish()
    }

    override fun goToOnboarding() {
        startActivity(OnboardingActivity.createIntent(this))
    }

    /**
     * The image goes in EXTRA_STREAM with a wildcard MIME type, so any app accepting a stream can
     * be picked. The text extra is added only when sharingText is non-null, and a null chooser
     * title leaves the system's default heading.
     */
    override fun shareActivityLevel(imageUri: Uri, sharingText: String?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            sharingText?.let { putExtra(Intent.EXTRA_TEXT, it) }
            type = "*/*"
        }

        startActivity(Intent.createChooser(shareIntent, null))
    }

    //endregion

    //region IToolbarViewContainer
    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setToolbarTitle(titleResId: Int) {
        supportActionBar?.title = getString(titleResId)
    }

    override fun showElevation(showElevation: Boolean) {
        // Elevation is 4 dp converted to pixels when shown and zero otherwise.
        val toolbarElevation = if (showElevation) {
            UIUtils.dpToPx(4).toFloat()
        } else {
            0f
        }
        supportActionBar?.elevation = toolbarElevation
    }

    //endregion

    companion object {

        /**
         * Key under which createIntent stores the screen type; the extra is written even when the
         * type is null.
         */
        const val PARAM_ACTIVITY_SCREEN_TYPE = "PARAM_ACTIVITY_SCREEN_TYPE"

        /**
         * With no screen type given, the extra holds null.
         */
        fun createIntent(context: Context, activityScreenType: String? = null): Intent {
            return Intent(context, ActivityHomeActivity::class.java).apply {
                putExtra(PARAM_ACTIVITY_SCREEN_TYPE, activityScreenType)
            }
        }
    }
}
