/*
 * Dagger module for one dashboard tab. It gives the presenter its tab id and builds the page view
 * on the fragment's child FragmentManager. It also binds the fragment as navigation and the
 * presenter as the actions listener. Bindings that must be abstract live in the included
 * Declarations interface.
 */
package com.tortevo.mobile.dashboard3.page

import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.dashboard3.page.listeners.IDashboard3PageActionsListener
import com.tortevo.mobile.dashboard3.page.navigation.IDashboard3PageNavigation
import com.tortevo.mobile.dashboard3.page.presenter.Dashboard3PagePresenter
import com.tortevo.mobile.dashboard3.page.view.Dashboard3PageView
import com.tortevo.mobile.dashboard3.page.view.IDashboard3PageView
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [Dashboard3PageModule.Declarations::class])
class Dashboard3PageModule : BaseFragmentFeatureModule<Dashboard3Fragment>() {

    @Provides
    @Named(Dashboard3PagePresenter.TAB_ID)
    fun provideTabId(fragment: Dashboard3Fragment): String = fragment.tabId

    /**
     * Scoped so that the presenter and everything else in this fragment's graph share one view.
     * The child FragmentManager keeps the widgets' fragments nested inside this tab.
     */
    @ScreenScope
    @Provides
    fun provideView(fragment: Dashboard3Fragment, privacyUseCase: IPrivacyUseCase): Dashboard3PageView =
        Dashboard3PageView(fragment.childFragmentManager, privacyUseCase)

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(fragment: Dashboard3Fragment): IDashboard3PageNavigation

        @Binds
        fun bindView(view: Dashboard3PageView): IDashboard3PageView

        // The presenter class is also @ScreenScope, so the listener is the same instance that
        // drives the page.
        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: Dashboard3PagePresenter): IDashboard3PageActionsListener
    }
}
