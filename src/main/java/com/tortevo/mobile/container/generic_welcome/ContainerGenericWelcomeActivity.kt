package com.tortevo.mobile.container.generic_welcome

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.container.generic_welcome.navigation.IContainerGenericWelcomeNavigation
import com.tortevo.mobile.container.generic_welcome.presenter.ContainerGenericWelcomePresenter
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.container.load.LoadBrandResActivity
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * A container app's first screen: the user types the gym's name or code, or picks its chain, and
 * the app turns into that brand (LoadBrandResActivity loads its config).
 */
class ContainerGenericWelcomeActivity : MVPActivityBase2<ContainerGenericWelcomeView, ContainerGenericWelcomePresenter>(),
    IContainerGenericWelcomeNavigation {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ContainerGenericWelcomeActivity::class.java)
    }

    override fun getAnalyticsScreenName(): String? = "Container Welcome"

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun startLoadBrandResActivity(brandInfo: BrandInfo) {
        startActivity(LoadBrandResActivity.createIntent(this, brandInfo))
    }
}
