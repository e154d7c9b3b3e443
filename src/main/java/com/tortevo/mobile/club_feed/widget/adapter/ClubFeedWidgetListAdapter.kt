/*
 * Turns AggregatedFeed items into rows for the club feed widget list and sends row clicks to a
 * screen-level actions listener. A single subadapter matches every AggregatedFeed, creates a
 * ClubFeedWidgetItemView and fills a ClubFeedWidgetListItemViewModel with the styled title, an
 * optional extra-count label, the image URL, a name abbreviation and a relative time. It also
 * attaches a per-item listener that forwards each click together with its model. The actions
 * listener is fetched from the Provider only when a click happens, not when the adapter is built.
 */
package com.tortevo.mobile.club_feed.widget.adapter

import android.content.Context
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.extentions.fullName
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener
import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetItemView
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IDateDiffFormatter
import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class ClubFeedWidgetListAdapter @Inject constructor(
    private val actionsListenerProvider: Provider<ClubFeedWidgetActionsListener>,
    private val context: Context,
    private val dateFormatter: IDateDiffFormatter
) : MVPAdapter3<AggregatedFeed>(), IClubFeedWidgetListAdapter {

    /**
     * The list holds one subadapter, and its predicate accepts any AggregatedFeed, so every row
     * uses the same view and binding.
     */
    override fun subadapters() = listOf<Subadapter<*, *, *, AggregatedFeed>>(
        Subadapter.create(
            { it is AggregatedFeed },
            Transformator.Functional(
                { ClubFeedWidgetItemView() },
                { model, _ ->
                    val feed = model.feed
                    val abbreviation = StringUtils.getAbbreviation(feed.user.firstName, feed.user.lastName)
                    // The second argument counts the other entries of the same day: totalPerDay 3
                    // gives the string with 2, while 1 or less gives null. The last argument
                    // parses updatedAt as ISO 8601 and passes its epoch millis to the diff
                    // formatter.
                    ClubFeedWidgetListItemViewModel(
                        context.spannableString(model.title) {
                            // The author's name inside the title is bold and opens the user on click
                            if (model.title.contains(feed.user.fullName())) {
                                stringPart(feed.user.fullName()) {
                                    bold()
                                    onClick { actionsListenerProvider.get().onUserClick(model) }
                                }
                            }
                        },
                        if (model.totalPerDay > 1) context.getString(
                            R.string.plus_S_more_today,
                            model.totalPerDay - 1
                        ) else null,
                        feed.imageUrl,
                        abbreviation,
                        dateFormatter.format(ISO8601DateFormatter.parse(feed.updatedAt).time)
                    )
                },
                { model ->
                    object : ClubFeedWidgetListItemActionsListener {
                        // Each callback passes the bound model, so the screen listener knows which
                        // feed entry was tapped.
                        override fun onFeedItemClick() = actionsListenerProvider.get().onFeedClick(model)
                        override fun onUserClick() = actionsListenerProvider.get().onUserClick(model)
                        override fun onMoreButtonClick() = actionsListenerProvider.get().onMoreButtonClick(model)
                    }
                }
            )
        )
    )
}
