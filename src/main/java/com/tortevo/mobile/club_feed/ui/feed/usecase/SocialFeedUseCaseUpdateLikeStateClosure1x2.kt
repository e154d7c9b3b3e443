/*
 * Sends the like state to the API for the current user, choosing addLike or removeLike by
 * updatedFeed.liked. It then fetches the item again and stores the server's copy.
 */
package com.tortevo.mobile.club_feed.ui.feed.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the like state to the server and stores the item returned by it.
 */
internal class SocialFeedUseCaseUpdateLikeStateClosure1x2(
        private val closure: SocialFeedUseCaseUpdateLikeStateClosure
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = closure.useCase
        val updatedFeed = closure.updatedFeed
        if (updatedFeed.liked) {
            useCase.clubFeedApi.addLike(updatedFeed.id, useCase.currentUserUuid)
        } else {
            useCase.clubFeedApi.removeLike(updatedFeed.id, useCase.currentUserUuid)
        }

        // Reading the item again makes the stored row hold the server's values. If any API call
        // throws, the update below does not run.
        val feedItem = useCase.clubFeedApi.getFeedItem(updatedFeed.id, useCase.currentUserUuid)
        useCase.feedDao.update(feedItem)
    }
}
