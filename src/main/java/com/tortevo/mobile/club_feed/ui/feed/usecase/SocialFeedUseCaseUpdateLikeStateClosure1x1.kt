/*
 * Writes the shared closure's updatedFeed to the DAO unchanged. It makes no network call and does
 * not use the scope it is given.
 */
package com.tortevo.mobile.club_feed.ui.feed.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the locally updated feed item.
 */
internal class SocialFeedUseCaseUpdateLikeStateClosure1x1(
        private val closure: SocialFeedUseCaseUpdateLikeStateClosure
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        closure.useCase.feedDao.update(closure.updatedFeed)
    }
}
