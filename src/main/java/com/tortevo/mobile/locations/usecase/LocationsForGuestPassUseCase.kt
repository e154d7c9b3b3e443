/*
 * Gives the guest-pass flow its locations straight from the guest pass API, with no company
 * refresh, DAO lookup or cache.
 */
package com.tortevo.mobile.locations.usecase

import javax.inject.Inject
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LocationsForGuestPassUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                                   private val guestPassApi: GuestPassApi) :
    BaseLocationsUseCase() {

    override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        runWithCoroutine(coroutineScope, observer) {
            // The API result goes to the observer unchanged, and a failed call never reaches
            // onData.
            observer.onData(guestPassApi.locations())
        }
    }
}
