/*
 * Runs the check-in screen's barcode backend calls in the injected coroutine scope and mirrors
 * their results into preferences. Each load or save awaits its call through networkInfoUseCase,
 * writes the preference, and only then hands the data to the observer. So the stored copy is
 * already current when the observer hears of it. Network connection changes are forwarded
 * separately through a LiveData subscription.
 */
package com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase

import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ConnectionStatus
import com.tortevo.mobile.core.util.NetworkConnectionLiveData
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** Loads the member's barcode and extra barcodes from the backend and keeps them where the check-in screen reads them. */
class CheckInBarcodeTabbedUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val userCredentials: UserCredentials?,
    private val exerciserApi: ExerciserApi,
    private val membershipPreference: IPreference<Membership>,
    private val extraBarcodesPreference: IPreference<List<UserExtraBarcode>>,
    private val networkConnectionLiveData: NetworkConnectionLiveData
) : ICheckInBarcodeTabbedUseCase {

    /**
     * Requests the membership for userCredentials' uuid, passing null when there are no
     * credentials.
     */
    override fun loadUserBarcode(observer: UseCaseObserver<Membership?>) {
        coroutineScope.runWithCoroutine(observer) {
            val membership = networkInfoUseCase.runAsyncAwait { exerciserApi.getMembership(userCredentials?.uuid) }
            membershipPreference.set(membership)
            observer.onData(membership)
        }
    }

    /**
     * Overwrites the stored extra barcodes with the backend's list.
     */
    override fun loadExtraUserBarcodes(observer: UseCaseObserver<List<UserExtraBarcode>>) {
        coroutineScope.runWithCoroutine(observer) {
            val barcodes = networkInfoUseCase.runAsyncAwait { exerciserApi.getExtraBarcodes() }
            extraBarcodesPreference.set(barcodes)
            observer.onData(barcodes)
        }
    }

    override fun saveExtraUserBarcodes(barcodes: List<UserExtraBarcode>, observer: UseCaseObserver<List<UserExtraBarcode>>) {
        coroutineScope.runWithCoroutine(observer) {
            // If this call throws, the lines below don't run, so neither the preference nor the
            // observer sees the new list.
            networkInfoUseCase.runAsyncAwait { exerciserApi.saveExtraBarcodes(barcodes) }
            extraBarcodesPreference.set(barcodes)
            observer.onData(barcodes)
        }
    }

    /**
     * Wraps the observer so that only onData is forwarded. The returned Subscription ties the
     * wrapper to the network LiveData.
     */
    override fun subscribeNetworkUpdates(observer: UseCaseObserver<ConnectionStatus?>): Subscription =
        LiveDataSubscription(networkConnectionLiveData, object : UseCaseObserver<ConnectionStatus> {
            override fun onData(data: ConnectionStatus) = observer.onData(data)
        })
}
