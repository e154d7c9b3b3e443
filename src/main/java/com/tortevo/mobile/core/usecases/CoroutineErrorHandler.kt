package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.usecases.observable.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Handles what a coroutine run by [runWithCoroutine] throws, in place of the observer's onError.
 */
interface ICoroutineErrorHandler {
    fun handle(e: Throwable)
}

/**
 * As [runWithCoroutine], with errors (cancellation excepted) going to [errorHandler].
 */
fun <T> runWithCoroutine(
    coroutineScope: CoroutineScope,
    observer: UseCaseObserver<T>?,
    errorHandler: ICoroutineErrorHandler,
    block: suspend CoroutineScope.() -> Unit
): CoroutineSubscription = runWithCoroutine<T>(coroutineScope, null as UseCaseObserver<T>?) {
    observer?.onStarted()
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorHandler.handle(e)
    } finally {
        observer?.onFinished()
    }
}
