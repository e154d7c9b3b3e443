package com.tortevo.mobile.request_trainer.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait

import kotlinx.coroutines.CoroutineScope

// Sends the trainer request (when the network is there) and tells the observer it went through.
internal class RequestTrainerUseCaseSubmitRequestClosure(
    private val useCase: RequestTrainerUseCase,
    private val goalType: String,
    private val comments: String,
    private val phone: String,
    private val topic: String,
    private val observer: UseCaseObserver<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runAsyncAwait(useCase.networkInfoUseCase) {
            useCase.exerciserApi.requestTrainer(phone, goalType, comments, topic)
        }
        observer.onData(true)
    }
}
