/*
 * Loads the data for a generic welcome screen by fetching its configuration and the list of
 * available chains, then passing one combined result to an observer. Both requests are started
 * with runAsync on the injected scope before either is awaited, so they run at the same time. The
 * whole body runs inside runWithCoroutine, which is also given the observer.
 */
package com.tortevo.mobile.container.generic_welcome.usecase

import android.content.Context

import com.tortevo.mobile.container.client.ContainerApi
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeData
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class ContainerGenericWelcomeUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                                     private val networkInfoUseCase: INetworkInfoUseCase,
                                     private val containerApi: ContainerApi,
                                     private val context: Context,
                                     private val localizationUseCase: ILocalisationUseCase,
                                     private val staticConfig: IStaticConfig
): IContainerGenericWelcomeUseCase {
    /**
     * Returns nothing; the combined data reaches the caller only through observer.onData, after
     * both requests have been awaited.
     */
    override fun getContainerWelcomeConfig(observer: UseCaseObserver<ContainerWelcomeData>) {
        runWithCoroutine(coroutineScope, observer) {

            val containerWelcomeConfigRequest = runAsync(
                coroutineScope,
                networkInfoUseCase
            ) {
                containerApi.getContainerWelcomeConfig(staticConfig.brandIdentifier, localizationUseCase.getLocaleCode())
            }

            val clubChainsRequest = runAsync(
                coroutineScope,
                networkInfoUseCase
            ) {
                containerApi.getAvailableChains(staticConfig.brandIdentifier)
            }

            // A null chain list is turned into an empty one, so a missing list leaves the buttons
            // disabled instead of stopping the load.
            val availableChains = clubChainsRequest.await() ?: listOf()
            // The configuration is required: a null result throws here, so onData is not reached.
            val containerWelcomeConfig = containerWelcomeConfigRequest.await()!!
            // Buttons are only enabled when at least one chain is available
            val enabledButtons = availableChains.size >= 1

            observer.onData(ContainerWelcomeData(containerWelcomeConfig, availableChains, enabledButtons))
        }
    }
}
