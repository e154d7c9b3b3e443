/*
 * Invokes three step blocks, each built from this closure so they can read its use case, feeds and
 * observer. The first two run one after the other and are awaited, the second with the use case's
 * networkInfoUseCase. An exception from either sends control to the third block. The observer then
 * receives null on both paths.
 */
package com.tortevo.mobile.club_feed.ui.feed.usecase

import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import kotlinx.coroutines.CoroutineScope

internal class SocialFeedUseCaseUpdateLikeStateClosure(
    val useCase: SocialFeedUseCase,
    val updatedFeed: Feed,
    val oldFeed: Feed,
    val observer: UseCaseObserver<Any>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            runAsyncAwait(block = SocialFeedUseCaseUpdateLikeStateClosure1x1(this))
            runAsyncAwait(useCase.networkInfoUseCase, block = SocialFeedUseCaseUpdateLikeStateClosure1x2(this))
        } catch (e: Exception) {
            // Any failure of the steps above is handled by the fallback block
            runAsyncAwait(block = SocialFeedUseCaseUpdateLikeStateClosure1x3(this))
        }

        // Reached after success or after the fallback returns; an exception thrown by the fallback
        // itself skips this call.
        observer.onData(null)
    }
}
