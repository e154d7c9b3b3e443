/*
 * Supplies the Dagger bindings for the EGym login screen. The one activity instance serves as both
 * the navigation target and the toolbar container, and the presenter serves as the view's action
 * listener. Login arguments come from the launching intent's extras. Each concrete adapter, use
 * case and view class is exposed under its interface, and the nested Declarations interface binds
 * the magic-link use case without writing a method body.
 */
package com.tortevo.mobile.login.egym_login

import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.login.egym_login.adapter.EgymLoginConvertAdapter
import com.tortevo.mobile.login.egym_login.adapter.IEgymLoginConvertAdapter
import com.tortevo.mobile.login.egym_login.navigation.IEgymLoginNavigation
import com.tortevo.mobile.login.egym_login.presenter.EgymLoginPresenter
import com.tortevo.mobile.login.egym_login.presenter.IEgymLoginActionListener
import com.tortevo.mobile.login.egym_login.usecase.EgymLoginUseCase
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase
import com.tortevo.mobile.login.egym_login.view.EGymLoginView
import com.tortevo.mobile.login.egym_login.view.IEgymLoginView
import com.tortevo.mobile.login.egym_login.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.usecase.EGymMagicLoginUseCase
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
class EgymLoginModule : BaseActivityFeatureModule<EgymLoginActivity>() {

    /**
     * Rebuilt from activity.intent.extras every time it is requested, so it always reflects the
     * intent that started the screen.
     */
    @Provides
    fun provideBaseLoginArgs(activity: EgymLoginActivity) : BaseLoginArguments {
        return AuthenticationIntentUtils.from(activity.intent.extras)
    }

    /**
     * Input callbacks from the view reach the same presenter object that drives the view.
     */
    @Provides
    fun provideActionListener(presenter: EgymLoginPresenter) : IEgymLoginActionListener {
        return presenter
    }

    @Provides
    fun provideAdapter(adapter: EgymLoginConvertAdapter) : IEgymLoginConvertAdapter {
        return adapter
    }

    /**
     * Navigation calls from the presenter land on the activity's startActivity-based methods.
     */
    @Provides
    fun provideNavigation(activity : EgymLoginActivity) : IEgymLoginNavigation {
        return activity
    }

    @Provides
    fun provideToolbarViewContainer(activity: EgymLoginActivity) : IToolbarViewContainer {
        return activity
    }

    @Provides
    fun provideUseCase(useCase: EgymLoginUseCase) : IEgymLoginUseCase {
        return useCase
    }

    @Provides
    fun provideView(view: EGymLoginView) : IEgymLoginView {
        return view
    }

    @Module
    interface Declarations {
        @Binds
        fun magicLoginUseCase(instance : EGymMagicLoginUseCase) : IEGymMagicLoginUseCase
    }
}
