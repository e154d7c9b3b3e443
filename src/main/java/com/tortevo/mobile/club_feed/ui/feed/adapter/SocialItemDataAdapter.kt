/*
 * Turns one aggregated feed entry into the view model for a single social feed row, reading all
 * labels and colours from the injected context's resources. convertFeedItem does all the work in
 * one pass: it styles the title, builds the per-day and like/comment labels, and picks colours
 * from the item's liked and commented flags. It fills three like-preview slots and a summary
 * sentence, and builds workout or challenge sub-models by payload type. The two private helpers
 * only serve convertFeedItem, and Arguments tells it whether the row is shown in a detailed view.
 */
package com.tortevo.mobile.club_feed.ui.feed.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.extentions.fullName
import com.tortevo.mobile.club_feed.model.ActivityType
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.SocialFeedUser
import com.tortevo.mobile.club_feed.ui.feed.utils.IChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.IWorkoutViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.PreviewLikedViewModel
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IDateDiffFormatter
import javax.inject.Inject

@ScreenScope
class SocialItemDataAdapter @Inject constructor(private val dateFormatter: IDateDiffFormatter,
                            private val workoutViewModelFactory: IWorkoutViewModelFactory,
                            private val challengeViewModelFactory: IChallengeViewModelFactory,
                            private val context: Context) {

    /**
     * Runs synchronously and builds a new view model on every call, so it can be called again for
     * the same feed after likes or comments change.
     */
    fun convertFeedItem(arguments: Arguments): SocialFeedItemViewModel {
        val aggregatedItem = arguments.aggregatedFeed
        val item = aggregatedItem.feed

        val spannableString = spannableString(context, item.title) {
            // Bolding only happens when the title text contains the user's full name; otherwise
            // the title is shown unstyled.
            if (item.title.contains(item.user.fullName())) {
                stringPart(item.user.fullName()) {
                    bold()
                }
            }
        }

        // For example, totalPerDay 3 in the list gives the plus_S_more_today text with 2, while a
        // detailed view or totalPerDay 1 leaves the label null.
        val workoutsToday = if (!arguments.isDetailedView && aggregatedItem.totalPerDay > 1)
            context.getString(R.string.plus_S_more_today, aggregatedItem.totalPerDay - 1)
        else null

        val imageUrl = item.imageUrl
        val abbreviation = StringUtils.getAbbreviation(item.user.firstName, item.user.lastName)
        // updatedAt is an ISO 8601 string; it is parsed to a date and its millisecond time is
        // passed to the relative date formatter.
        val dateText = dateFormatter.format(ISO8601DateFormatter.parse(item.updatedAt).time)

        // Zero likes shows the plain "like" action label; 4 likes picks the plural form for 4 and
        // also formats the number 4 into it.
        val numberOfLikes = if (item.numberOfLikes > 0) context.resources.getQuantityString(R.plurals.d_likes, item.numberOfLikes, item.numberOfLikes) else context.getString(R.string.like)
        val numberOfComments = if (item.numberOfComments > 0) context.resources.getQuantityString(R.plurals.d_comments, item.numberOfComments, item.numberOfComments) else context.getString(R.string.comment)

        // The main branding colour marks a liked item; otherwise a fixed dark gray is used. The
        // comment colour below follows the same rule.
        val likedColor = if (item.liked) BrandingColorFactory.getMainDynamicColor(context) else ContextCompat.getColor(context, R.color.dark_gray_2)
        val commentedColor = if (item.commented) BrandingColorFactory.getMainDynamicColor(context) else ContextCompat.getColor(context, R.color.dark_gray_2)

        // The likes row also shows when the item is liked but previewLiked is still empty.
        val isAnyLikesToShow = !item.previewLiked.isEmpty() || item.liked


        // All three slots are always built; an index beyond the preview list yields a slot built
        // from a null user, which the helper marks as absent.
        val firstLiked = getUserLikedViewModel(item.previewLiked.getOrNull(0))
        val secondLiked = getUserLikedViewModel(item.previewLiked.getOrNull(1))
        val thirdLiked = getUserLikedViewModel(item.previewLiked.getOrNull(2))

        val previewLikedText = getPreviewLikedText(item)

        // isWorkout depends only on the type, while the workout view model is built only for
        // WORKOUT items.
        val workoutViewModel = if (item.payload.type == ActivityType.WORKOUT) workoutViewModelFactory.create(item) else null
        val isWorkout = item.payload.type == ActivityType.WORKOUT

        // The challenge view model also needs a non-null challenge payload, so isChallenge can be
        // true while challengeViewModel is null.
        val challengeViewModel = if (item.payload.type == ActivityType.JOIN_CHALLENGE && item.payload.challenge != null)
            challengeViewModelFactory.create(item) else null
        val isChallenge = item.payload.type == ActivityType.JOIN_CHALLENGE

        // Arguments are positional and must keep the SocialFeedItemViewModel constructor order.
        return SocialFeedItemViewModel(spannableString, workoutsToday, imageUrl, abbreviation, dateText, numberOfLikes, numberOfComments, likedColor, commentedColor, isAnyLikesToShow, firstLiked, secondLiked, thirdLiked, previewLikedText, workoutViewModel, isWorkout, challengeViewModel, isChallenge)
    }

    /**
     * The third flag is true only for a non-null, non-empty image URL; the fourth tells whether
     * the slot holds a user at all.
     */
    private fun getUserLikedViewModel(user: SocialFeedUser?): PreviewLikedViewModel {
        val imageUrl = user?.imageUrl
        return PreviewLikedViewModel(
                imageUrl,
                StringUtils.getAbbreviation(user?.firstName, user?.lastName),
                imageUrl != null && !imageUrl.isEmpty(),
                user != null
        )
    }

    /**
     * Branches are tried in order. Liked with 5 likes gives the "you" text and 4 more. Not liked
     * with 5 likes and a first preview user gives that name and 4 more. Not liked with 3 likes and
     * no preview falls through to the plain count 3. Zero likes returns an empty string.
     */
    private fun getPreviewLikedText(item: Feed): String {
        var text = ""
        val isLiked = item.liked

        if (isLiked && item.numberOfLikes == 1) {
            text = context.getString(R.string.you_liked_this)
        } else if (!isLiked && item.numberOfLikes == 1 && item.previewLiked.firstOrNull() != null) {
            val firstLiked = item.previewLiked.firstOrNull()
            text = firstLiked?.let { it.fullName() } ?: ""
            text = context.getString(R.string.S_liked_this, text)
        } else if (isLiked && item.numberOfLikes > 1) {
            text = context.getString(R.string.S_and_D_more_liked_this, context.getString(R.string.you), item.numberOfLikes - 1)
        } else if (!isLiked && item.numberOfLikes > 1 && item.previewLiked.firstOrNull() != null) {
            val firstLiked = item.previewLiked.firstOrNull()
            text = firstLiked?.let { it.fullName() } ?: ""
            text = context.getString(R.string.S_and_D_more_liked_this, text, item.numberOfLikes - 1)
        } else if (item.numberOfLikes > 0) {
            text = context.getString(R.string.D_liked_this, item.numberOfLikes)
        }

        return text
    }

    /**
     * isDetailedView set to true suppresses the "more today" label.
     */
    class Arguments(val aggregatedFeed: AggregatedFeed, val isDetailedView: Boolean)
}
