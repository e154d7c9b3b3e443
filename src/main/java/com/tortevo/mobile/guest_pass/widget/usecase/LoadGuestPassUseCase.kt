/*
 * Loads the guest pass once per call. The request runs inside the injected coroutine scope through
 * runWithCoroutine and goes through networkInfoUseCase.runAsyncAwait, and its result is passed
 * straight to the observer's onData. The observer is also handed to runWithCoroutine itself.
 */
package com.tortevo.mobile.guest_pass.widget.usecase

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class LoadGuestPassUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val guestPassApi: GuestPassApi
) : ILoadGuestPassUseCase {

    override fun loadGuestPassConfig(observer: UseCaseObserver<GuestPassConfig>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(networkInfoUseCase.runAsyncAwait { guestPassApi.getGuestPass() })
        }
    }
}
