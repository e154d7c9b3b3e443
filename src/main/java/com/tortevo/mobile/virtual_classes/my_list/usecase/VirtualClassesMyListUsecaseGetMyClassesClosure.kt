/*
 * Serves as the coroutine body for reading the user's classes. invoke suspends on runAsyncAwait
 * with a helper closure that is handed this object, then passes the helper's result to the
 * observer's onData.
 */
package com.tortevo.mobile.virtual_classes.my_list.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.CoroutineScope

// Reads the saved videos (off the main thread) and hands them to the observer.
internal class VirtualClassesMyListUsecaseGetMyClassesClosure(
        internal val usecase: VirtualClassesMyListUsecase,
        private val observer: UseCaseObserver<List<VirtualClassesVideo>>)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onData is called once, only after the read has finished.
        observer.onData(runAsyncAwait(block = VirtualClassesMyListUsecaseGetMyClassesClassesClosure1x1(this)))
    }
}
