/*
 * Row views for the social feed list: a date header, a loading row, a workout row and a
 * challenge-event row. Each row fills itself in displayData after the base class's displayData.
 * Workout and event rows build their text from optional parts, leaving out what is missing. Only
 * the event row uses an actions listener, to open its challenge.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent.SocialActivityType
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.Progress
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedActionsListener
import com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A day's header ("Today", "Yesterday" or the date). */
class DateHeaderView : BaseDataView2<String, Any>(R.layout.view_social_feed_date_header_2) {
    /**
     * The layout's root view must itself be a TextView, because it is cast directly.
     */
    override fun displayData(data: String) {
        super.displayData(data)
        (rootView as TextView).text = data
    }
}

/** The row at the end of the list while the next page loads. */
class ProgressItemView : BaseDataView2<Progress, Any>(R.layout.view_leaderboard_progress_list_item_2)

/** A workout that counted for the member's challenges. */
class WorkoutItemView : BaseDataView2<WorkoutItemViewModel, Any>(R.layout.view_social_feed_workout_item_2) {
    override fun displayData(data: WorkoutItemViewModel) {
        super.displayData(data)
        rootView.findViewById<ImageView>(R.id.icon).setImageDrawable(data.icon)
        rootView.findViewById<TextView>(R.id.title).text = data.workoutType
        // listOfNotNull drops a missing device, so the subtitle is just the time when the device
        // name is null.
        rootView.findViewById<TextView>(R.id.subtitle).text = listOfNotNull(data.time, data.deviceName).joinToString(" · ")
        // Missing values are dropped before joining. With a distance, no duration and calories,
        // the line is the distance, then " · ", then the calories formatted through
        // social_feed_S_kcal. If all three are null, the line is empty.
        rootView.findViewById<TextView>(R.id.details).text = listOfNotNull(
            data.distance,
            data.duration,
            data.calories?.let { getString(R.string.social_feed_S_kcal, it) }
        ).joinToString(" · ")
    }
}

/** A step in a challenge (joined, part of the goal reached, completed); a tap opens the challenge. */
class SocialEventItemView : BaseDataView2<SocialEvent, SocialFeedActionsListener>(R.layout.view_social_feed_event_item_2) {
    override fun displayData(data: SocialEvent) {
        super.displayData(data)
        // A null challenge name shows as empty text inside the message.
        val name = data.challengeName.orEmpty()
        // This when has no else, so the compiler requires it to cover every SocialActivityType. A
        // missing percentage shows as 0.
        rootView.findViewById<TextView>(R.id.title).text = when (data.type) {
            SocialActivityType.CHALLENGE_JOINED -> getString(R.string.social_feed_joined_S, name)
            SocialActivityType.CHALLENGE_PROGRESS -> getString(R.string.social_feed_reached_D_of_S, data.progressPercents ?: 0, name)
            SocialActivityType.CHALLENGE_COMPLETED -> getString(R.string.social_feed_completed_S, name)
            SocialActivityType.WORKOUT -> getString(R.string.completed_workout)
        }
        // Without a challenge id the listener is set to null, which clears a listener left from an
        // earlier bind of this row.
        rootView.setOnClickListener(data.challengeId?.let { id -> View.OnClickListener { actionsListener?.openChallengeDetails(id) } })
    }
}
