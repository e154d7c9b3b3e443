package com.tortevo.mobile.core.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** [runAsync] started in this scope. */
fun <T> CoroutineScope.runAsync(
    networkInfoUseCase: INetworkInfoUseCase? = null,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = runAsync(this, networkInfoUseCase, cacheStrategy, false, block)
