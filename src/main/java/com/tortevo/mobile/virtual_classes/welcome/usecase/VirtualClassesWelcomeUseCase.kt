/*
 * Sends the newsletter subscription request in a coroutine on the injected scope, reporting to the
 * caller's observer.
 */
package com.tortevo.mobile.virtual_classes.welcome.usecase

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class VirtualClassesWelcomeUseCase @Inject constructor(
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    private val api: VirtualClassesApi
) : IVirtualClassesWelcomeUseCase {

    override fun subscribeToNewsletters(observer: UseCaseObserver<Unit>) {
        runWithCoroutine(
            coroutineScope = coroutineScope,
            observer = observer,
            block = { observer.onData(networkInfoUseCase.runAsyncAwait { api.subscribeToNewsletters() }) }
        )
    }
}
