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
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.lang.reflect.Proxy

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
    @ContributesAndroidInjector(modules = [GenericInfoScreenModule::class, InfoScreenIntentsModule::class])
    fun bindGenericInfoScreenFragment(): GenericInfoScreenFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ContactsWidgetModule::class])
    fun bindContactsDashboardWidget(): ContactsDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [DealsWidgetModule::class])
    fun bindDealsDashboardWidget(): DealsDashboardWidget
}

/**
 * The intents the info sheet opens (ITortevoIntentsFactory), until TortevoIntentFactory joins the graph: the sheet
 * calls only myProfileActivityIntent, answered as TortevoIntentFactory does (the "myProfile" feature's intent);
 * any other intent of the factory is refused.
 */
@Module
class InfoScreenIntentsModule {
    @Provides
    fun provideIntentsFactory(context: Context): ITortevoIntentsFactory =
        Proxy.newProxyInstance(ITortevoIntentsFactory::class.java.classLoader,
            arrayOf(ITortevoIntentsFactory::class.java)) { proxy, method, args ->
            when (method.name) {
                "myProfileActivityIntent" -> FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "myProfile")
                "toString" -> "InfoScreenIntents"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name + " waits for TortevoIntentFactory")
            }
        } as ITortevoIntentsFactory
}
