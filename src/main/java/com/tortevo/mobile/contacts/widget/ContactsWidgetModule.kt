/*
 * Lets Dagger hand the presenter the very widget this module serves whenever
 * IContactsWidgetNavigation is requested, so navigation calls start activities from that fragment.
 */
package com.tortevo.mobile.contacts.widget

import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

/** Serves ContactsDashboardWidget: the widget is the presenter's navigation. */
@Module
class ContactsWidgetModule : BaseFragmentFeatureModule<ContactsDashboardWidget>() {
    @Provides
    fun provideNavigation(widget: ContactsDashboardWidget): IContactsWidgetNavigation = widget
}
