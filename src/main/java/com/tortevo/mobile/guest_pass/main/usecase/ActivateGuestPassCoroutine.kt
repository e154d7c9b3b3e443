/*
 * A suspend body that activates through networkInfoUseCase.runAsyncAwait, waits for
 * updateMembership, and only then reports to the observer.
 */
package com.tortevo.mobile.guest_pass.main.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import kotlinx.coroutines.CoroutineScope

/** The body of GuestPassUseCase.activateGuestPass: activates the pass, then reloads the membership (its barcode). */
internal class ActivateGuestPassCoroutine(
    private val useCase: GuestPassUseCase,
    private val observer: UseCaseObserver<GuestPassConfig>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = useCase.networkInfoUseCase.runAsyncAwait { useCase.guestPassApi.activateGuestPass() }
        useCase.updateMembership()
        // The observer receives the activation's config, not data from updateMembership, and only
        // after that update has returned.
        observer.onData(config)
    }
}
