/*
 * Turns a social feed event into the view model a feed row shows. It reads the event's author,
 * HTML title and description, timestamp, applauders and comments. convertSocialItem builds all
 * display values: name badge, picture URL, relative time, pluralized counts, highlight colors and
 * applause text. The current user's uuid from userCredentials decides the highlight colors and
 * where the "you" wording replaces a name. formatApplauders and constructNames build the applause
 * sentence.
 */
package com.tortevo.mobile.social.ui.feed.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.R
import com.tortevo.mobile.social.model.SocialEvent
import com.tortevo.mobile.social.model.SocialUser
import com.tortevo.mobile.social.ui.feed.viewmodel.SocialFeedItemViewModel
import com.tortevo.mobile.utils.IDateDiffFormatter
import java.util.concurrent.TimeUnit

@ScreenScope
class SocialItemDataAdapter(
        private val dateFormatter: IDateDiffFormatter,
        private val context: Context,
        private val userCredentials: UserCredentials?
) {

    fun convertSocialItem(item: SocialEvent, isApplauding: Boolean): SocialFeedItemViewModel {
        // Only the first two space-separated words feed the badge; "Ann Lee" passes "Ann" and
        // "Lee", while a single-word name passes null as the second part.
        val name = item.exerciser?.name?.split(" ")
        val nameBadge = StringUtils.getAbbreviation(name?.getOrNull(0), name?.getOrNull(1))
        // Events without an exerciser use the event's own picture. Exercisers with a null or empty
        // profile picture get no URL. Otherwise the current millisecond time is appended as a
        // query string, so each conversion yields a different URL.
        val pictureUrl = if (item.exerciser == null) {
            item.pictureUrl
        } else {
            if (item.exerciser.profilePicture == null || item.exerciser.profilePicture.isEmpty()) {
                null
            } else {
                "${item.exerciser.profilePicture}?${System.currentTimeMillis()}"
            }
        }
        val title = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val description = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Event timestamps are in seconds and the formatter takes milliseconds, so 1,000 becomes
        // 1,000,000.
        val self = dateFormatter.format(TimeUnit.SECONDS.toMillis(item.timestamp))
        val redeemImageId = R.drawable.ic_challenge_stub
        val applauders = formatApplauders(item)
        val applauds = context.resources.getQuantityString(R.plurals.d_applauses,
                                                           item.applause.applauders.size, item.applause.applauders.size)
        val comments = context.resources.getQuantityString(R.plurals.d_comments,
                                                           item.comments.comments.size, item.comments.comments.size)
        // Applause and comment counts turn the branding color when the current user took part, and
        // dark gray otherwise.
        val applaudColor = if (isApplaudedByUser(item)) {
            BrandingColorFactory.getMainDynamicColor(context)
        } else {
            ContextCompat.getColor(context, R.color.dark_gray_2)
        }
        val commentColor = if (isCommentedByUser(item)) {
            BrandingColorFactory.getMainDynamicColor(context)
        } else {
            ContextCompat.getColor(context, R.color.dark_gray_2)
        }

        return SocialFeedItemViewModel(
                title = title,
                pictureUrl = pictureUrl,
                nameBadge = nameBadge,
                description = description,
                timestamp = self,
                prizeImageId = redeemImageId,
                applaudersName = applauders,
                applauds = applauds,
                comments = comments,
                applaudColor = applaudColor,
                commentColor = commentColor,
                isApplauding = isApplauding
        )
    }

    private fun isApplaudedByUser(item: SocialEvent): Boolean {
        // When userCredentials is null, applauder ids are compared against null.
        return item.applause.applauders.find { applaudier ->
            applaudier.id == userCredentials?.uuid
        } != null
    }

    private fun isCommentedByUser(item: SocialEvent): Boolean {
        return item.comments.comments.find { it.author.id == userCredentials?.uuid } != null
    }

    /**
     * Returns null when nobody applauded. A lone applauder who is the current user gets the
     * dedicated "you" sentence. Another lone applauder is named directly. Two or more applauders
     * go through constructNames with the full count.
     */
    private fun formatApplauders(item: SocialEvent): String? {
        if (item.applause.applauders.isEmpty()) {
            return null
        }

        if (item.applause.applauders.size == 1 && item.applause.applauders.first().id == userCredentials?.uuid) {
            return context.getString(R.string.you_have_applauded)
        }

        return if (item.applause.applauders.size == 1) {
            context.getString(R.string.S_has_applauded, item.applause.applauders.first()
                    .getName(0))
        } else {
            val numberOfApplauders = item.applause.applauders.size
            val userUuid = userCredentials?.uuid.orEmpty()
            context.getString(R.string.S_have_applauded, constructNames(context,
                    item.applause.applauders, numberOfApplauders, userUuid))
        }
    }

    /**
     * Lists at most APPLAUDERS_LIST_MAX_SIZE names separated by ", ", writing the "you" string in
     * place of the current user's name. Any remainder is added as a count: five applauders give
     * three names followed by the and_other_D text for 2.
     */
    private fun constructNames(
            context: Context,
            applauders: List<SocialUser>,
            totalApplauders: Int,
            myId: String
    ): String {
        val stringBuilder = StringBuilder()
        val size = applauders.size
        val numberOfApplauders = if (size < APPLAUDERS_LIST_MAX_SIZE) {
            size
        } else {
            APPLAUDERS_LIST_MAX_SIZE
        }

        for (i in 0 until numberOfApplauders) {
            val user = applauders[i]
            if (user.id == myId) {
                stringBuilder.append(context.getString(R.string.you))
            } else {
                stringBuilder.append(applauders[i]
                        .getName(i))
            }
            // No separator goes after the last listed name.
            if (i != numberOfApplauders - 1) {
                stringBuilder.append(", ")
            }
        }

        if (totalApplauders > numberOfApplauders) {
            stringBuilder.append(" ")
            stringBuilder.append(context.getString(R.string.and_other_D, totalApplauders - numberOfApplauders))
        }
        return stringBuilder.toString()
    }

    companion object {
        /**
         * Caps how many applauder names appear before the rest are summarized as a count.
         */
        const val APPLAUDERS_LIST_MAX_SIZE = 3
    }
}
