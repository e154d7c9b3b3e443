/*
 * Pages the challenges widget: a ViewPager adapter that inflates one data-bound card per Challenge
 * and routes card and leaderboard clicks to the actions listener. setData replaces the list and
 * notifies the pager; because getItemPosition always reports POSITION_NONE, the pager drops its
 * existing pages and builds them again from the new list. getItemViewModel does the per-card work:
 * it moves the current user to the front of the participants, derives the active state, the
 * percent and the avatar data, and uses ChallengesAdapter for the converted progress text.
 */
package com.tortevo.mobile.challenges.widget.adapter

import android.content.Context
import javax.inject.Inject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.ChallengesAdapter
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.presenter.IChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetItemViewModel
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.util.ChallengesFormatter
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.StringUtils
import com.tortevo.mobile.databinding.ViewChallengeItemWidgetBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Collections
import javax.inject.Provider
import kotlin.math.roundToInt

@ScreenScope
class ChallengesWidgetAdapter @Inject constructor(
        private val actionsListenerProvider: Provider<IChallengesWidgetActionsListener>,
        private val systemUtils: ISystemUtils,
        private val context: Context,
        private val challengesFormatter: ChallengesFormatter,
        private val userProfile: UserProfile?,
        private val challengesAdapter: ChallengesAdapter): PagerAdapter(), IChallengesWidgetAdapter {
    /**
     * Backing list for all pages. Only setData changes it, and each page and its click handlers
     * read from it by position.
     */
    private val items: MutableList<Challenge> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(obj: Any): Int {
        // Without this, ViewPager would keep pages it already built and show old challenges after
        // setData.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so an identity check is enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewChallengeItemWidgetBinding>(
                LayoutInflater.from(container.context), R.layout.view_challenge_item_widget, container, false)
        binding.setVariable(9, getItemViewModel(items[position]))
        // Runs the bindings at once so the card is filled before it is added to the container.
        binding.executePendingBindings()
        // The listeners look up items[position] when clicked, not when created, so they read
        // whatever list is current at that moment.
        binding.root.setOnClickListener { actionsListenerProvider.get().onChallengeSelected(items[position]) }
        binding.leaderboardBtn.setOnClickListener { actionsListenerProvider.get().onChallengeLeaderboardSelected(items[position]) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun setData(challenges: List<Challenge>) {
        items.clear()
        items.addAll(challenges)
        notifyDataSetChanged()
    }

    private fun getItemViewModel(item: Challenge): ChallengesWidgetItemViewModel {
        val myStats = item.myStats
        // A missing goal counts as 1 in the percent division below; for example, a value of 30
        // with a goal of 120 gives 25.
        val goal = item.goal?.toDouble() ?: 1.0
        val displayTargetName = challengesAdapter.getDisplayTargetName(item)
        val metricMultCoef = challengesAdapter.getMetricMultCoef(item)
        val convertedGoal = challengesAdapter.getConvertedGoal(item)
        val convertedProgress = challengesAdapter.getConvertedProgress(item)

        val participants = item.participants
        if (participants != null) {
            // Move the current user's entry to the front of the participants list
            val myParticipant = participants.firstOrNull { it.name == "${userProfile?.firstname} ${userProfile?.lastname}" }
            if (myParticipant != null) {
                // Swapping position 0 with each index up to the user's rotates that prefix. For
                // example, [A, B, C] with the user at C becomes [B, A, C] and then [C, A, B], so
                // the others keep their order. This changes the challenge's own participants list
                // in place.
                for (i in 0..participants.indexOf(myParticipant)) {
                    Collections.swap(participants, 0, i)
                }
            }
        }

        // A challenge counts as active only when the user has joined, it has already started (a
        // missing start counts as 0) and it is not finished; the inverse is passed as well for the
        // opposite state.
        val isActive = item.isJoined && systemUtils.currentTime() > item.utcStartTime.orZero() && !item.finished

        // The first avatar is participants[0], which is the user after the reordering; with no
        // participants it falls back to the stats picture, then the profile picture. The counter
        // shows the participants beyond two, so 5 in total gives "3+". The second avatar and its
        // initials need at least two entries.
        return ChallengesWidgetItemViewModel(
            item.name ?: "",
            item.widgetImageUrl,
            R.drawable.challenge_widget_stub,
            item.isJoined,
            challengesFormatter.formatTimeLabel(item.utcStartTime.orZero(), item.utcEndTime.orZero()),
            context.getString(item.activityType.orDefault().title),
            context.getDrawable(item.activityType.orDefault().icon)!!,
            (100 * myStats?.value.orZero() / goal).roundToInt(),
            getCurrentProgressText(convertedProgress, convertedGoal, metricMultCoef, displayTargetName, item.unit ?: ""),
            isActive,
            !isActive,
            if (participants.isNullOrEmpty()) myStats?.profilePicture ?: userProfile?.profilePicture else participants?.get(0)?.profilePicture ?: "",
            StringUtils.getAbbreviation(userProfile?.firstname, userProfile?.lastname),
            if (item.totalParticipants.orZero() > 2) "${item.totalParticipants.orZero() - 2}+" else "",
            if (participants?.size.orZero() >= 2) participants?.get(1)?.profilePicture ?: "" else "",
            StringUtils.getAbbreviation(if (participants?.size.orZero() >= 2) participants?.get(1)?.name ?: "" else ""),
            if (participants.isNullOrEmpty()) context.getString(R.string.be_first_to_join) else context.getString(R.string.joined).toLowerCase() ,
                item.totalParticipants.orZero() > 0
        )
    }

    /**
     * Completion is checked on the unscaled values, so progress 5 of goal 5 shows as completed.
     * Otherwise progress 2.4, goal 5 and multiplier 1000 give "2400/5000" plus the target name, or
     * time strings when the unit is "seconds".
     */
    private fun getCurrentProgressText(myProgress: Double, goal: Double, metricCoef: Double, displayTargetName: String, challengeUnit: String): String {
        return when {
            myProgress >= goal -> context.getString(R.string.completed)
            challengeUnit == "seconds" -> challengesAdapter.convertDoubleToTimeString(myProgress * metricCoef) + "/" + challengesAdapter.convertDoubleToTimeString((goal * metricCoef).orZero())
            else -> "${(myProgress * metricCoef).roundToInt()}/${(goal * metricCoef).orZero().roundToInt()} $displayTargetName"
        }
    }
}
