package com.tortevo.mobile.guest_pass.main.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CoroutineScope

/** The body of GuestPassUseCase.relogin: reloads the account's membership, now that the club knows the user. */
internal class ReloginCoroutine(
    private val useCase: GuestPassUseCase,
    @Suppress("unused") private val observer: UseCaseObserver<Void>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.updateMembership()
    }
}
