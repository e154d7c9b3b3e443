/*
 * Looks up which brand of this container app the user's text names. The build's own brand
 * identifier and the input go to BrandInfoApi.getBrandInfo inside runAsyncAwait. runWithCoroutine
 * runs that work in the injected scope and returns the Subscription to the caller.
 */
package com.tortevo.mobile.container.usecase

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.api.BrandInfoApi
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class LoadBrandingConfigUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val brandInfoApi: BrandInfoApi,
    private val staticConfig: IStaticConfig
) : ILoadBrandingConfigUseCase {

    override fun resolveContainer(observer: UseCaseObserver<BrandInfo>, userInput: String): Subscription =
        runWithCoroutine(coroutineScope, observer) {
            val brandInfo = runAsyncAwait(networkInfoUseCase) {
                brandInfoApi.getBrandInfo(staticConfig.brandIdentifier, userInput)
            }
            // Reached only after the request returns; if it throws, onData is skipped.
            observer.onData(brandInfo)
        }
}
