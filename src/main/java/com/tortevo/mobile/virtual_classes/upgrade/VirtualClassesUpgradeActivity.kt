package com.tortevo.mobile.virtual_classes.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity
import com.tortevo.mobile.virtual_classes.upgrade.navigation.IVirtualClassesUpgradeNavigation
import com.tortevo.mobile.virtual_classes.upgrade.presenter.VirtualClassesUpgradePresenter
import com.tortevo.mobile.virtual_classes.upgrade.view.VirtualClassesUpgradeView
import dagger.android.AndroidInjection

/**
 * Shown instead of a class to a user who is not eligible for the subscription: why, and "upgrade now" (the
 * feature's upgrade page). Back from that page the subscription is checked again.
 */
class VirtualClassesUpgradeActivity : MVPActivityBase2<VirtualClassesUpgradeView, VirtualClassesUpgradePresenter>(),
    IVirtualClassesUpgradeNavigation {

    companion object {
        fun createIntent(context: Context) = Intent(context, VirtualClassesUpgradeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.virtual_workouts)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToLandingPage() {
        startActivity(VirtualClassesHomeActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun goBack() {
        finish()
    }
}
