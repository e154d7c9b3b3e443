/*
 * Completes a module in the background. completeModule hands this use case and both ids to
 * CompleteModuleUseCaseCompleteModuleClosure1x1, runs it inside runAsyncAwait with the network
 * info use case, and wraps all of it in runWithCoroutine on the injected scope.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** Completes a module of a course on the server and keeps the member's new progress in it. */
class CompleteModuleUseCase @Inject constructor(
    internal val api: CoursesApi,
    internal val dao: CoursesDao,
    internal val userCredentials: UserCredentials?,
    internal val systemUtils: ISystemUtils,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) {

    fun completeModule(moduleId: String, courseId: String, observer: UseCaseObserver<Unit>) =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                CompleteModuleUseCaseCompleteModuleClosure1x1(this@CompleteModuleUseCase, moduleId, courseId).invoke(this)
            }
            // This line is reached only after the awaited block returns, so onData means the
            // closure has finished; moduleId and courseId are passed on exactly as given, with no
            // checks.
            observer.onData(Unit)
        }
}
