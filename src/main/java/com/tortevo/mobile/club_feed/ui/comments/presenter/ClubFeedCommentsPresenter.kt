/*
 * Runs the comments screen for one feed post. On binding, it requests the first page of comments
 * and subscribes to live updates of that post. Each state change is pushed to the data adapter as
 * a new SocialFeedCommentsDataAdapterArguments. Three observers drive the flow:
 * loadCommentsObserver appends pages and stores the next page token, addCommentObserver puts a
 * sent comment on top, and feedEventObserver copies server counters into the held post. The
 * loading and sending flags are set in onStarted and cleared on data or error, so the view can
 * show progress.
 */
package com.tortevo.mobile.club_feed.ui.comments.presenter

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.Challenge
import com.tortevo.mobile.club_feed.model.CommentsResult
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.club_feed.ui.comments.adapter.IClubFeedCommentsDataAdapter
import com.tortevo.mobile.club_feed.ui.comments.adapter.SocialFeedCommentsDataAdapterArguments
import com.tortevo.mobile.club_feed.ui.comments.navigation.IClubFeedCommentsNavigation
import com.tortevo.mobile.club_feed.ui.comments.usecase.IClubFeedCommentsUseCase
import com.tortevo.mobile.club_feed.ui.comments.view.IClubFeedCommentsView
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedCommentsPresenter @Inject constructor(
    arguments: ClubFeedCommentsPresenterArguments,
    private val commentsUseCase: IClubFeedCommentsUseCase,
    private val feedUseCase: ISocialFeedUseCase,
    private val dataAdapter: IClubFeedCommentsDataAdapter,
    private val errorView: NetworkingErrorView,
    private val navigation: IClubFeedCommentsNavigation
) : BasePresenter<IClubFeedCommentsView>(), ClubFeedCommentsActionsListener {
    private val aggregatedFeed: AggregatedFeed

    /**
     * Comments in display order: pages are appended at the end, and a newly sent comment is
     * inserted at index 0.
     */
    private val comments: MutableList<FeedComment> = ArrayList()
    private var isDataLoading = false
    private var isSendingComment = false
    /**
     * Null before the first page has arrived; after that, the token returned with the last page.
     */
    private var nextPageToken: String? = null
    /**
     * Once false, it stays false for the presenter's lifetime; it is cleared when a page comes
     * back without a next token.
     */
    private var canLoadMoreData = true
    private var feedEventSubscription: Subscription = EmptySubscription()

    init {
        aggregatedFeed = arguments.feed
    }

    override fun setView(view: IClubFeedCommentsView?) {
        super.setView(view)
        // This first request bypasses the loadMoreComments guard; isDataLoading is set by the
        // observer's onStarted.
        commentsUseCase.loadComments(
            aggregatedFeed.feed.id,
            nextPageToken,
            loadCommentsObserver
        )
        feedEventSubscription = feedUseCase.subscribeFeedEventUpdates(
            feedEventObserver, aggregatedFeed.feed.id
        )
    }

    override fun unbindView() {
        super.unbindView()
        // Ends the subscription opened in setView, so later feed events no longer reach this
        // presenter.
        feedEventSubscription.unsubscribe()
    }

    override fun onSendComment(comment: String) {
        commentsUseCase.sendComment(aggregatedFeed.feed, comment, addCommentObserver)
    }

    override fun loadMoreComments() {
        // Skips the call while a page is in flight or after the last page, so scrolling cannot
        // fire duplicate requests.
        if (!canLoadMoreData || isDataLoading) return
        isDataLoading = true
        commentsUseCase.loadComments(
            aggregatedFeed.feed.id, nextPageToken, loadCommentsObserver
        )
    }

    override fun onFeedClick() {
        // do nothing
    }

    override fun onLikeClick() {
        val liked = !aggregatedFeed.feed.liked
        // Taken before the toggle, so the use case receives the post both after and before the
        // change.
        val prevFeed = aggregatedFeed.feed.copy()
        // Optimistic update: the view shows the new like state before the server answers. For
        // example, liked false with 3 likes becomes liked true with 4.
        updateFeedLikedState(liked)
        updateAdapterData()
        feedUseCase.updateLikeState(
            object : BaseObserver<Any>() {}, aggregatedFeed.feed, prevFeed
        )
    }

    override fun onMoreClick() {
        // do nothing
    }

    override fun onChallengeDetailsClick() {
        // Posts without a challenge ignore the click.
        val challenge: Challenge = aggregatedFeed.feed.payload.challenge ?: return
        // Members who already joined go to the leaderboard; others go to the challenge details.
        if (challenge.joined) {
            navigation.goToLeaderboard(challenge.id)
        } else {
            navigation.goToChallengeDetails(challenge.id)
        }
    }

    private val loadCommentsObserver =
        object : BaseErrorObserver2<CommentsResult>(errorView, null) {
            override fun onStarted() {
                super.onStarted()
                isDataLoading = true
                updateAdapterData()
            }

            override fun onData(data: CommentsResult) {
                isDataLoading = false
                updateNextPageToken(data)
                // Appends the page after the comments already shown; the token is stored first, so
                // the next loadMoreComments asks for the following page.
                comments.addAll(data.comments)
                updateAdapterData()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                isDataLoading = false
                updateAdapterData()
            }
        }

    private val addCommentObserver =
        object : BaseErrorObserver2<FeedComment>(errorView, null) {
            override fun onStarted() {
                super.onStarted()
                isSendingComment = true
                updateAdapterData()
            }

            override fun onData(data: FeedComment) {
                isSendingComment = false
                // Index 0 puts the sent comment at the top, before any loaded pages.
                comments.add(0, data)
                updateAdapterData()
                // The input is cleared and the keyboard hidden only after success; on error, the
                // typed text stays.
                view.apply {
                    cleanCommentText()
                    showCommentedMessage()
                    hideKeyboard()
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                isSendingComment = false
                updateAdapterData()
            }
        }

    private val feedEventObserver =
        object : BaseObserver<Feed>() {
            override fun onData(newFeed: Feed?) {
                super.onData(newFeed)
                newFeed?.let {
                    // Copies only the counters and liked flags into the held post in place,
                    // leaving its other fields as they were.
                    aggregatedFeed.feed.apply {
                        numberOfLikes = it.numberOfLikes
                        numberOfComments = it.numberOfComments
                        previewLiked = it.previewLiked
                        liked = it.liked
                        commented = it.commented
                    }
                }
                // Runs even for a null event, re-rendering the unchanged state.
                updateAdapterData()
            }
        }

    private fun updateFeedLikedState(isLiked: Boolean) {
        aggregatedFeed.feed.apply {
            liked = isLiked
            if (isLiked) numberOfLikes++ else numberOfLikes--
        }
    }

    private fun updateAdapterData() {
        dataAdapter.setData(
            SocialFeedCommentsDataAdapterArguments(
                aggregatedFeed, comments, isDataLoading, isSendingComment
            )
        )
    }

    private fun updateNextPageToken(data: CommentsResult) {
        nextPageToken = data.nextPageToken
        // A null or empty token marks the last page and turns off further paging.
        if (data.nextPageToken.isNullOrEmpty()) {
            canLoadMoreData = false
        }
    }
}
