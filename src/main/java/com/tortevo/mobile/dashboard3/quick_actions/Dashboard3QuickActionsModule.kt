/*
 * Dagger module for the quick-actions sheet. It builds the adapter, binds the fragment as
 * navigation and binds the presenter as the listener.
 */
package com.tortevo.mobile.dashboard3.quick_actions

import com.tortevo.mobile.dashboard3.quick_actions.navigation.IDashboard3QuickActionsNavigation
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsListener
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsPresenter
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import android.content.Context
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter
import javax.inject.Provider

@Module(includes = [Dashboard3QuickActionsModule.Declarations::class])
class Dashboard3QuickActionsModule : BaseFragmentFeatureModule<Dashboard3QuickActionsFragment>() {

    /**
     * The Provider lets the adapter get the listener when it calls get, not when the adapter is
     * built. Because of the scope, every get returns the same presenter.
     */
    @ScreenScope
    @Provides
    fun provideAdapter(
        context: Context,
        actionsListenerProvider: Provider<Dashboard3QuickActionsListener>
    ): Dashboard3QuickActionsAdapter = Dashboard3QuickActionsAdapter(context, actionsListenerProvider)

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(fragment: Dashboard3QuickActionsFragment): IDashboard3QuickActionsNavigation

        // With @ScreenScope on this binding, the adapter's listener and the sheet's presenter are
        // one object within the sheet's scope.
        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: Dashboard3QuickActionsPresenter): Dashboard3QuickActionsListener
    }
}
