/*
 * Builds a ChallengeViewModel from the challenge inside a feed item. The title joins the formatted
 * goal, the unit and the name, and the label comes from the parsed ISO-8601 start and end times.
 * There are three preview slots: the first two show the first two latest-joined users, and the
 * third shows a count of the remaining joiners. A date parse failure reaches the caller as
 * ParseException.
 */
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
import javax.inject.Inject

/**
 * Number of user slots shown before the count slot; it is also subtracted from joinedUsersCount to
 * build that slot's text.
 */
private const val VISIBLE_USER_PREVIEWS_AMOUNT = 2

@ScreenScope
class ChallengeViewModelFactory @Inject constructor(
        private val context: Context,
        private val challengesFormatter: IChallengesFormatter
) : IChallengeViewModelFactory {

    @Throws(ParseException::class)
    override fun create(feed: Feed): ChallengeViewModel {
        // The feed is assumed to carry a challenge; a null challenge throws NullPointerException
        // here.
        val challenge = feed.payload.challenge!!

        // The action text is leaderboard for joined challenges and details otherwise. The preview
        // row is visible whenever latestJoinedUsers has at least one entry, while each slot
        // decides its own visibility.
        return ChallengeViewModel(
                imageUrl = challenge.imageUrl,
                imageStub = R.drawable.challenge_widget_stub,
                title = getChallengeTitle(challenge),
                label = challengesFormatter.formatTimeLabel(ISO8601DateFormatter.parse(challenge.startTime).time, ISO8601DateFormatter.parse(challenge.endTime).time),
                actionButtonText = if (challenge.joined) context.getString(R.string.leaderboard) else context.getString(R.string.details),
                firstUserPreviewViewModel = getUserPreviewViewModel(challenge.latestJoinedUsers?.getOrNull(0)),
                secondUserPreviewViewModel = getUserPreviewViewModel(challenge.latestJoinedUsers?.getOrNull(1)),
                thirdUserPreviewViewModel = getMorePreviewViewModel(challenge),
                isUserPreviewVisible = challenge.latestJoinedUsers.orEmpty().isNotEmpty()
        )
    }

    private fun getChallengeTitle(challenge: Challenge) =
            "${challengesFormatter.formatValue(challenge.goal, challenge.unit)} ${challengesFormatter.formatUnit(challenge.unit)} | ${challenge.name}"

    /**
     * A missing user yields a hidden slot. The image is shown only for a non-empty imageUrl;
     * otherwise the text from StringUtils.getAbbreviation stands in.
     */
    private fun getUserPreviewViewModel(user: SocialFeedUser?): ChallengeUserPreviewViewModel {
        return ChallengeUserPreviewViewModel(
                imageUrl = user?.imageUrl,
                text = StringUtils.getAbbreviation(user?.firstName, user?.lastName),
                isImageVisible = !user?.imageUrl.isNullOrEmpty(),
                isPreviewVisible = user != null
        )
    }

    /**
     * Both counts must exceed two. Example: 3 latest users with joinedUsersCount 10 shows "8+",
     * but with only 2 latest users the slot stays hidden even though its text still reads "8+".
     */
    private fun getMorePreviewViewModel(challenge: Challenge): ChallengeUserPreviewViewModel {
        return ChallengeUserPreviewViewModel(
                imageUrl = null,
                text = "${challenge.joinedUsersCount - VISIBLE_USER_PREVIEWS_AMOUNT}+",
                isImageVisible = false,
                isPreviewVisible = challenge.latestJoinedUsers?.size.orZero() > VISIBLE_USER_PREVIEWS_AMOUNT
                        && challenge.joinedUsersCount > VISIBLE_USER_PREVIEWS_AMOUNT
        )
    }
}
