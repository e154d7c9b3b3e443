package com.tortevo.mobile.container.usecase

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILoadBrandingConfigUseCase {
    /**
     * Finds the brand that the typed club name or code stands for in this container app; the
     * observer gets it, or the server's error (404 when nothing matches).
     */
    fun resolveContainer(observer: UseCaseObserver<BrandInfo>, userInput: String): Subscription
}
