package com.tortevo.mobile.club_feed.ui.feed.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Restores the feed item as it was before the update.
 */
internal class SocialFeedUseCaseUpdateLikeStateClosure1x3(
        private val closure: SocialFeedUseCaseUpdateLikeStateClosure
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.useCase.feedDao.update(closure.oldFeed)
    }
}
