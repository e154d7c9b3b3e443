package com.tortevo.mobile.club_feed.ui.feed.utils

import android.content.Context
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.model.Challenge
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.SocialFeedUser
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeUserPreviewViewModel
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.ChallengeViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IChallengesFormatter
import java.text.ParseException

private const val VISIBLE_USER_PREVIEWS_AMOUNT = 2

@ScreenScope
class ChallengeViewModelFactory(
        private val context: Context,
        private val challengesFormatter: IChallengesFormatter
) : IChallengeViewModelFactory {

    @Throws(ParseException::class)
    override fun create(feed: Feed): ChallengeViewModel {
        val challenge = feed.payload.challenge!!

        return ChallengeViewModel(
                headImageUrl = challenge.imageUrl,
                headImageRes = R.drawable.challenge_widget_stub,
                title = getChallengeTitle(challenge),
                activityDates = challengesFormatter.formatTimeLabel(ISO8601DateFormatter.parse(challenge.startTime).time, ISO8601DateFormatter.parse(challenge.endTime).time),
                actionText = if (challenge.joined) context.getString(R.string.leaderboard) else context.getString(R.string.details),
                firstPreview = getUserPreviewViewModel(challenge.latestJoinedUsers?.getOrNull(0)),
                secondPreview = getUserPreviewViewModel(challenge.latestJoinedUsers?.getOrNull(1)),
                thirdPreview = getMorePreviewViewModel(challenge),
                isPreviewsVisible = challenge.latestJoinedUsers.orEmpty().isNotEmpty()
        )
    }

    private fun getChallengeTitle(challenge: Challenge) =
            "${challengesFormatter.formatValue(challenge.goal, challenge.unit)} ${challengesFormatter.formatUnit(challenge.unit)} | ${challenge.name}"

    private fun getUserPreviewViewModel(user: SocialFeedUser?): ChallengeUserPreviewViewModel {
        return ChallengeUserPreviewViewModel(
                previewUrl = user?.imageUrl,
                previewText = StringUtils.getAbbreviation(user?.firstName, user?.lastName),
                textVisible = !user?.imageUrl.isNullOrEmpty(),
                previewVisible = user != null
        )
    }

    private fun getMorePreviewViewModel(challenge: Challenge): ChallengeUserPreviewViewModel {
        return ChallengeUserPreviewViewModel(
                previewUrl = null,
                previewText = "${challenge.joinedUsersCount - VISIBLE_USER_PREVIEWS_AMOUNT}+",
                textVisible = false,
                previewVisible = challenge.latestJoinedUsers?.size.orZero() > VISIBLE_USER_PREVIEWS_AMOUNT
                        && challenge.joinedUsersCount > VISIBLE_USER_PREVIEWS_AMOUNT
        )
    }
}
