/*
 * Handles the guest-pass screen's work: activating a pass, logging in again, fetching the member's
 * membership and watching the connection. Activation and relogin go to separate coroutine classes,
 * which get this use case and the observer. The other calls run here in the injected scope.
 * Fetched memberships are written to membershipPreference before anyone else sees them.
 */
package com.tortevo.mobile.guest_pass.main.usecase

import android.content.Context

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ConnectionStatus
import com.tortevo.mobile.core.util.NetworkConnectionLiveData
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class GuestPassUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                       val networkInfoUseCase: INetworkInfoUseCase,
                       val context: Context,
                       val userCredentials: UserCredentials?,
                       val guestPassApi: GuestPassApi,
                       val exerciserApi: ExerciserApi,
                       private val dashboardStatsStorageDAO: DashboardStatsStorageDAO,
                       private val membershipPreference: IPreference<Membership>,
                       private val app: TortevoApplication,
                       private val networkConnectionLiveData: NetworkConnectionLiveData) : IGuestPassUseCase {

    override fun activateGuestPass(observer: UseCaseObserver<GuestPassConfig>) {
        // The activation steps live in ActivateGuestPassCoroutine, which is given this instance
        // and the observer and runs in the injected scope.
        runWithCoroutine(coroutineScope, observer, block = ActivateGuestPassCoroutine(this, observer))
    }

    /**
     * Must be called from a coroutine, and it reports nothing to any observer.
     */
    suspend fun updateMembership() {
        try {
            val newMembership = runAsyncAwait(networkInfoUseCase) {
                exerciserApi.getMembership(userCredentials?.uuid ?: "")
            }
            // The fetch throws before this line on failure, so the stored membership is replaced
            // only on success.
            membershipPreference.set(newMembership)
        } catch (e: Exception) {
            // Failures are ignored; the stored membership stays as it was.
        }
    }

    override fun relogin(observer: UseCaseObserver<Void>) {
        // Follows the same pattern as activation, with ReloginCoroutine holding the steps.
        runWithCoroutine(coroutineScope, observer, block = ReloginCoroutine(this, observer))
    }

    override fun loadUserBarcode(observer: UseCaseObserver<Membership>) {
        runWithCoroutine(coroutineScope, observer) {
            // Unlike updateMembership, this passes a cache strategy keyed "loadUserBarcode" with
            // forceUpdate set.
            val newMembership = runAsyncAwait(networkInfoUseCase, CacheStrategy(key = "loadUserBarcode", forceUpdate = true)) {
                exerciserApi.getMembership(userCredentials?.uuid)
            }
            // Storing first means an observer that reads the preference in onData sees the new
            // value. Errors are not caught here and are left to runWithCoroutine and the observer.
            membershipPreference.set(newMembership)
            observer.onData(newMembership)
        }
    }

    /**
     * Starts no coroutine. The returned subscription links the connection live data to the
     * observer.
     */
    override fun subscribeNetworkUpdates(observer: UseCaseObserver<ConnectionStatus>): Subscription = LiveDataSubscription(networkConnectionLiveData, observer)
}
