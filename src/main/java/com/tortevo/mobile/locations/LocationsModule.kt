/*
 * Reads the flow, item id and filter arguments off LocationsActivity and picks the use case that
 * matches the flow. The nested Declarations interface binds the activity as navigation and the
 * presenter as the actions listener, so the activity and presenter reach each other only through
 * these interfaces.
 */
package com.tortevo.mobile.locations

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.navigation.ILocationsNavigation
import com.tortevo.mobile.locations.presenter.LocationsPresenter
import com.tortevo.mobile.locations.usecase.AllLocationsUseCase
import com.tortevo.mobile.locations.usecase.BaseLocationsUseCase
import com.tortevo.mobile.locations.usecase.LocationsForFindClassFiltersUseCase
import com.tortevo.mobile.locations.usecase.AvailableLocationsForEarnRuleUseCase
import com.tortevo.mobile.locations.usecase.AvailableLocationsForRewardUseCase
import com.tortevo.mobile.locations.usecase.LocationsForGuestPassUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module(includes = [LocationsModule.Declarations::class])
class LocationsModule : BaseActivityFeatureModule<LocationsActivity>() {

    @Provides
    fun provideFlow(activity: LocationsActivity): Flow = activity.flow

    /** The reward's or earn rule's id the list is for. */
    @Provides
    fun provideItemId(activity: LocationsActivity): String? = activity.itemId

    @Provides
    fun provideFilterArgs(activity: LocationsActivity): FindClassFilterArgs? = activity.filterArgs

    /**
     * Providers mean only the use case the flow needs is built, not all five. ScreenScope keeps
     * that one instance for the screen, shared by everything that injects BaseLocationsUseCase.
     * For example, LOCATIONS_FOR_FIND_CLASS_LIST gets the same AllLocationsUseCase as
     * ALL_LOCATIONS.
     */
    @ScreenScope
    @Provides
    fun provideUseCase(
        flow: Flow,
        all: Provider<AllLocationsUseCase>,
        forFilter: Provider<LocationsForFindClassFiltersUseCase>,
        forGuestPass: Provider<LocationsForGuestPassUseCase>,
        forReward: Provider<AvailableLocationsForRewardUseCase>,
        forEarnRule: Provider<AvailableLocationsForEarnRuleUseCase>
    ): BaseLocationsUseCase = when (flow) {
        Flow.LOCATIONS_FOR_REWARD -> forReward.get()
        Flow.LOCATIONS_FOR_EARN_RULE -> forEarnRule.get()
        Flow.LOCATIONS_FOR_FIND_CLASS_FILTER -> forFilter.get()
        Flow.LOCATIONS_FOR_GUEST_PASS -> forGuestPass.get()
        Flow.ALL_LOCATIONS, Flow.LOCATIONS_FOR_FIND_CLASS_LIST -> all.get()
    }

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(activity: LocationsActivity): ILocationsNavigation

        /**
         * Scoped, so the listener and anything that injects LocationsPresenter directly share one
         * presenter.
         */
        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: LocationsPresenter): ILocationsActionsListener
    }
}
