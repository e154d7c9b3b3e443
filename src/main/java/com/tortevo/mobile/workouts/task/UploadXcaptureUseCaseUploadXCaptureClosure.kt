/*
 * A suspend function object taking a CoroutineScope. Through runAsyncAwait with the use case's
 * networkInfoUseCase, it awaits UploadXcaptureUseCaseUploadXCaptureClosure1x1 run on this closure,
 * then reports Unit to the observer.
 */
package com.tortevo.mobile.workouts.task

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments
import kotlinx.coroutines.CoroutineScope

/** The upload of [UploadXcaptureUseCase.uploadXCapture]: off the main thread (with a network), then reports done. */
internal class UploadXcaptureUseCaseUploadXCaptureClosure(
    val useCase: UploadXcaptureUseCase,
    val arguments: UploadXCaptureTaskArguments,
    private val observer: UseCaseObserver<Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runAsyncAwait(useCase.networkInfoUseCase) { UploadXcaptureUseCaseUploadXCaptureClosure1x1(this@UploadXcaptureUseCaseUploadXCaptureClosure).invoke(this) }
        // This line is reached only after runAsyncAwait returns, so an exception thrown there
        // skips onData.
        observer.onData(Unit)
    }
}
