/*
 * Registers a dagger.android injector for each virtual classes screen, for the video player
 * fragment and for the dashboard widget. Each ContributesAndroidInjector method makes Dagger
 * generate a subcomponent with the listed modules, so every injected activity or fragment gets its
 * own graph on top of the app's component. The nine feature screens each pair their own module
 * with VirtualClassesFeatureModule. The player and the widget take other module sets, and the
 * widget's set includes the nested DashboardWidgetModule.
 */
package com.tortevo.mobile.virtual_classes

import com.tortevo.mobile.core.video.TortevoVideoPlayerFragment
import com.tortevo.mobile.core.video.TortevoVideoPlayerModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeModule
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingFragment
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingModule
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListModule
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListActivity
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListModule
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsModule
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedModule
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeModule
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsModule
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeFragment
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeModule
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetModule
import com.tortevo.mobile.virtual_classes.widget.VirtualClassesDashboardWidget
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The virtual classes screens' injectors (for the app's component). Each screen gets the feature's module: the
 * feature, its content provider, its preferences, database and API.
 */
@Module
interface VirtualClassesBindingModule {

    /**
     * A screen class with no method here has no injector factory, and dagger.android fails at
     * runtime when that screen asks to be injected. ScreenScope here makes scoped bindings in the
     * listed modules exist once per injected instance.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesHomeModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesHomeActivity(): VirtualClassesHomeActivity

    /**
     * Fragments get a subcomponent of their own, separate from the activity that hosts them, so
     * the landing and welcome fragments are not injected from the home activity's module.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesLandingModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesLandingFragment(): VirtualClassesLandingFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesWelcomeModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesWelcomeFragment(): VirtualClassesWelcomeFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesListModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesListActivity(): VirtualClassesListActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesMyListModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesMyListActivity(): VirtualClassesMyListActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesProgramDetailsModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesProgramDetailsActivity(): VirtualClassesProgramDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassVideoDetailsModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassVideoDetailsActivity(): VirtualClassVideoDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesUpgradeModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesUpgradeActivity(): VirtualClassesUpgradeActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [VirtualClassesTabbedModule::class, VirtualClassesFeatureModule::class])
    fun bindVirtualClassesTabbedActivity(): VirtualClassesTabbedActivity

    /**
     * This subcomponent does not include VirtualClassesFeatureModule, so the player's graph has
     * only what TortevoVideoPlayerModule and the app's component supply.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [TortevoVideoPlayerModule::class])
    fun bindTortevoVideoPlayerFragment(): TortevoVideoPlayerFragment

    /**
     * Listing DashboardWidgetModule here makes any request for DefaultWidget inside this
     * subcomponent resolve to the widget being injected.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [DefaultWidgetModule::class, DashboardWidgetModule::class])
    fun bindVirtualClassesDashboardWidget(): VirtualClassesDashboardWidget

    /** The dashboard widget is a default widget (its tile) that shows the landing as its full tab view. */
    @Module
    interface DashboardWidgetModule {
        /**
         * Binds only aliases the type and creates no second instance. Without it, a DefaultWidget
         * request in this subcomponent has no binding and the Dagger build fails.
         */
        @Binds
        fun bindDefaultWidget(widget: VirtualClassesDashboardWidget): DefaultWidget
    }
}
