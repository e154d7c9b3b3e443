/*
 * Hosts the Find a Class 2 list screen in a single-fragment layout. The launching intent carries
 * the feature type, and the action bar title is read back from it. On first creation the activity
 * adds FindAClass2ListFragment under its tag. It then applies branding colors and the top window
 * inset. Every activity result is passed on to all attached fragments, so they can react to
 * results the activity receives.
 */
package com.tortevo.mobile.findaclass2.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * Find a Class 2.0 list activity
 */

class FindAClass2ListActivity : ActivityBase2() {

    var feature: IFindAClass2Feature? = null

    companion object {

        /**
         * The feature type string attached here is what FeatureIntentHelper.featureFrom reads back
         * in onCreate to supply the title.
         */
        @JvmStatic
        fun createIntent(context: Context?) : Intent {
            // "findAClass2" is the FIND_A_CLASS_2 feature type
            return FeatureIntentHelper.createFeatureIntentFrom(Intent(context, FindAClass2ListActivity::class.java), "findAClass2")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the intent carries no feature, or the feature has no title, the action bar keeps its
        // default title.
        FeatureIntentHelper.featureFrom(intent)?.title()?.let {
            supportActionBar?.title = it
        }

        val fragmentTag = FindAClass2ListFragment.FRAGMENT_TAG
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the fragment on its own, so the lookup by
        // tag keeps a second list fragment from being added on top of it.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fl_fragment_container, FindAClass2ListFragment.newInstance(), fragmentTag)
                    .commit()
        }
        
        // The status bar takes the dynamic branding action bar color, and the second bar color is
        // fully transparent.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.TRANSPARENT, true)
        applyTopWindowInsetToRootContentContainer()
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName() : String? {
        return "Find a Class 2"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment receives every result, whatever the request code, so fragments must filter
        // by code themselves, as the list fragment does with 17.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
