/*
 * Dagger module that creates an injector for each dashboard screen, fragment and default widget.
 * Each @ContributesAndroidInjector method generates a subcomponent for the returned type. That
 * subcomponent is scoped with ScreenScope and installs the listed module. Including
 * DashboardDataModule makes its app-level bindings visible to all of these subcomponents.
 */
package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.dashboard3.page.Dashboard3Fragment
import com.tortevo.mobile.dashboard3.page.Dashboard3PageModule
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsFragment
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsModule
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.screen.Dashboard3Module
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Module
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the dashboard's screens and default widget, as TortevoBindingModule names them. */
@Module(includes = [DashboardDataModule::class])
interface DashboardBindingModule {
    /**
     * Each ScreenScope subcomponent lives for one injected instance, so scoped objects such as
     * presenters are shared only within that screen.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [SideMenu3Module::class])
    fun bindSideMenu3Activity(): SideMenu3Activity

    @ScreenScope
    @ContributesAndroidInjector(modules = [Dashboard3Module::class])
    fun bindDashboard3Activity(): Dashboard3Activity

    /**
     * Dashboard3Fragment asks for this injector through AndroidSupportInjection.inject in
     * injectMVPComponents.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [Dashboard3PageModule::class])
    fun bindDashboard3Fragment(): Dashboard3Fragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [DefaultWidgetModule::class])
    fun bindDefaultWidget(): DefaultWidget

    /**
     * Used by Dashboard3QuickActionsFragment's inject override.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [Dashboard3QuickActionsModule::class])
    fun bindDashboard3QuickActionsFragment(): Dashboard3QuickActionsFragment
}
