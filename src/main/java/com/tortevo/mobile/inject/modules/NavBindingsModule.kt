package com.tortevo.mobile.inject.modules

import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.contacts.widget.ContactsWidgetModule
import com.tortevo.mobile.deals.widget.DealsDashboardWidget
import com.tortevo.mobile.deals.widget.DealsWidgetModule
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import com.tortevo.mobile.info_screen.GenericInfoScreenModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.locations.LocationsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the navigation part's screens (locations list, generic info sheet), as TortevoBindingModule
 * declares them; it goes once TortevoBindingModule joins the component. About, imprint and contacts inject
 * through BaseActivity (addActivityComponent).
 */
@Module
interface NavBindingsModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [LocationsModule::class])
    fun bindLocationsActivity(): LocationsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [GenericInfoScreenModule::class])
    fun bindGenericInfoScreenFragment(): GenericInfoScreenFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ContactsWidgetModule::class])
    fun bindContactsDashboardWidget(): ContactsDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [DealsWidgetModule::class])
    fun bindDealsDashboardWidget(): DealsDashboardWidget
}
