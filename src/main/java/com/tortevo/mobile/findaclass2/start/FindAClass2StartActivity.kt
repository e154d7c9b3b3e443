package com.tortevo.mobile.findaclass2.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView
import dagger.android.AndroidInjection

/**
 * The entry of Find a Class 2 (feature "findAClass2", and the schedule of the classes widget): it first makes sure
 * the clubs the user can book classes in are known on the device (with their locations, for the nearby filter),
 * showing a progress or an error with retry, then shows the classes in its content.
 */
class FindAClass2StartActivity : MVPActivityBase2<FindAClass2StartView, FindAClass2StartPresenter>(),
    IFindAClass2StartNavigation {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, FindAClass2StartActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = "Find a Class 2"

    override fun showClasses() {
        title = viewMVP.getString(com.tortevo.mobile.R.string.find_a_class2_title)
    }
}
