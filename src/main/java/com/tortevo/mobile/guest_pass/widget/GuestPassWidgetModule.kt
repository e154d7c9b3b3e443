/*
 * Wires the guest pass widget: one GuestPassWidgetView per screen scope, the widget itself as the
 * presenter's navigation, and LoadGuestPassUseCase as the load use case.
 */
package com.tortevo.mobile.guest_pass.widget

import com.tortevo.mobile.guest_pass.widget.presenter.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

@Module
class GuestPassWidgetModule : BaseFragmentFeatureModule<GuestPassWidget>() {

    @Provides
    @ScreenScope
    fun provideView(): GuestPassWidgetView = GuestPassWidgetView()

    /**
     * Unscoped, but it returns the injected widget, so the presenter navigates through that same
     * fragment.
     */
    @Provides
    fun provideNavigation(widget: GuestPassWidget): IGuestPassWidgetNavigation = widget

    @Provides
    fun provideUseCase(useCase: LoadGuestPassUseCase): ILoadGuestPassUseCase = useCase
}
