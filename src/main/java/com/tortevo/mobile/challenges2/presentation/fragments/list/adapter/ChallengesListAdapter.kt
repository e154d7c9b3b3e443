/*
 * Turns a list of Challenge models into the rows of a challenges RecyclerView and binds each row
 * to a view model. transformData sorts and filters the challenges according to the injected
 * ChallengeStatus and inserts String section headers between them. subadapters then picks a row
 * type by element class: a Challenge becomes an item view model with labels, colors and progress,
 * and a String becomes a day-header view model. The status is fixed at construction, so it governs
 * both the filtering and the colors for the adapter's whole lifetime.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListDayHeaderView
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListItemView
import com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel.ChallengesListItemViewModel
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.IChallengesFormatter
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt

@ScreenScope
class ChallengesListAdapter @Inject constructor(
    private val challengeStatus: ChallengeStatus,
    internal val actionsListenerProvider: Provider<ChallengesListActionsListener>,
    private val systemUtils: ISystemUtils,
    private val challengesFormatter: IChallengesFormatter,
    private val context: Context,
) : MVPTransformAdapter<MutableList<Challenge>>() {

    /**
     * Its single %s is filled with the challenge id, so id "abc" yields the base URL followed by
     * /img/challenges/logos/abc.png.
     */
    private val challengeIconUrl = "${TortevoUrl.getBase()}/img/challenges/logos/%s.png"

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // Elements from transformData must each be a Challenge or a String to match one of these
        // subadapters, and both transform lambdas ignore their second argument. Progress is the
        // stat value (0 when myStats is null) as a rounded percent of goal: value 37 with goal 50
        // gives 74.
        return listOf(
            Subadapter.create(
                Challenge::class.java,
                Transformator.Functional<Challenge, ChallengesListItemViewModel, ChallengesListActionsListener>(
                    { ChallengesListItemView() },
                    { challenge, _ ->
                        ChallengesListItemViewModel(
                            challengeId = challenge.id,
                            challengeName = challenge.name,
                            challengeDetails = challenge.shortDescription,
                            challengeImagePath = challengeIconUrl.format(challenge.id),
                            activityName = context.getString(challenge.activityType.orDefault().title),
                            activityIcon = ContextCompat.getDrawable(
                                context,
                                challenge.activityType.orDefault().icon
                            )!!.mutate().apply {
                                // mutate() comes before setTint so the tint stays on this copy and
                                // does not change other drawables loaded from the same resource;
                                // the !! above turns a null drawable into an exception.
                                setTint(ContextCompat.getColor(context, R.color.dark_gray_2))
                            },
                            timeAndParticipantsLabel = "%s • %s".format(
                                challengesFormatter.formatTimeLabel(challenge.startTime, challenge.endTime),
                                getParticipantsLabel(challenge)
                            ),
                            joined = challenge.isJoined,
                            participantsLabel = context.getString(
                                R.string.joined
                            ).toLowerCase().capitalize(),
                            joinedTextColor = when (challengeStatus) {
                                // These when expressions have no else branch, so every
                                // ChallengeStatus value needs its own branch here and in the two
                                // color selections below.
                                ChallengeStatus.PAST_PARTICIPATED -> {
                                    ContextCompat.getColor(context, R.color.background_gray)
                                }
                                ChallengeStatus.ACTIVE -> {
                                    ContextCompat.getColor(context, R.color.success)
                                }
                            },
                            participantsLabelColor = when (challengeStatus) {
                                ChallengeStatus.PAST_PARTICIPATED -> {
                                    ContextCompat.getColor(context, R.color.dark_gray_2)
                                }
                                ChallengeStatus.ACTIVE -> {
                                    ContextCompat.getColor(context, R.color.palette_white)
                                }
                            },
                            activityLabelColor = when (challengeStatus) {
                                ChallengeStatus.PAST_PARTICIPATED -> {
                                    ContextCompat.getColor(context, R.color.dark_gray_2)
                                }
                                ChallengeStatus.ACTIVE -> {
                                    ContextCompat.getColor(context, R.color.palette_white)
                                }
                            },
                            challengeProgressPercentage = (100 *
                                    challenge.myStats?.value.orZero().toDouble() / (challenge.goal).toDouble()).roundToInt(),
                            isProgressBarVisible = challenge.isJoined && systemUtils.currentTime() > challenge.startTime
                        )
                    },
                    { actionsListenerProvider.get() }
                )
            ),
            Subadapter.create(
                String::class.java,
                Transformator.Functional<String, ChallengesListDayHeaderViewModel, Any?>(
                    { ChallengesListDayHeaderView() },
                    { challenge, _ ->
                            ChallengesListDayHeaderViewModel(
                                challenge.orEmpty()
                            )
                    },
                    { null }
                )
            )
        )
    }

    /**
     * Returns one flat list mixing header Strings and Challenge objects, which subadapters later
     * tells apart by class.
     */
    override fun transformData(items: MutableList<Challenge>): MutableList<Any> {
        val headers: MutableList<Any> = mutableListOf()
        val itemsWithType = items

        // Reading the time once means every predicate compares against the same instant.
        val now = systemUtils.currentTime()
        // Joined challenges that have not finished yet
        val activePredicate = { challenge: Challenge -> challenge.isJoined && challenge.endTime > now }
        // Not joined challenges that are running right now
        val ongoingPredicate = { challenge: Challenge ->
            !challenge.isJoined && challenge.startTime <= now && challenge.endTime > now
        }
        // Not joined challenges that have not started yet
        val upcomingPredicate = { challenge: Challenge -> !challenge.isJoined && challenge.startTime > now }
        // Unlike the other predicates, this one ignores isJoined and keeps any challenge whose end
        // is at or before now.
        val pastPredicate = { challenge: Challenge -> challenge.endTime <= now }

        // Sorting before filtering lets each section keep this order: ascending start time for
        // ACTIVE, most recent end first for PAST_PARTICIPATED.
        val itemsSorted = when (challengeStatus) {
            ChallengeStatus.ACTIVE -> itemsWithType.sortedBy { it.startTime }
            ChallengeStatus.PAST_PARTICIPATED -> itemsWithType.sortedByDescending { it.endTime }
        }

        when (challengeStatus) {
            ChallengeStatus.PAST_PARTICIPATED -> {
                // filterTo into a MutableList<Any> lets challenges sit in the same list as the
                // String headers.
                val pastChallenges: MutableList<Any> = itemsSorted.filterTo(mutableListOf()) { pastPredicate(it) }
                headers.addAll(pastChallenges)
            }

            // With now = 100, a joined challenge from 150 to 200 lands in Active, and an unjoined
            // one from 50 to 120 lands in ongoing. An unjoined one starting at 150 lands in
            // upcoming, and an unjoined one that ended at 90 appears nowhere.
            ChallengeStatus.ACTIVE -> {
                val activeChallenges: MutableList<Any> = itemsSorted.filterTo(mutableListOf()) { activePredicate(it) }
                val ongoingChallenges: MutableList<Any> = itemsSorted.filterTo(mutableListOf()) { ongoingPredicate(it) }
                val upcomingChallenges: MutableList<Any> = itemsSorted.filterTo(mutableListOf()) { upcomingPredicate(it) }
                // A header is added only when its section has items, so an empty input, or one
                // where nothing matches, produces an empty list with no headers.
                if (activeChallenges.isNotEmpty()) {
                    headers.add(context.getString(R.string.active))
                    headers.addAll(activeChallenges)
                }

                if (ongoingChallenges.isNotEmpty() || upcomingChallenges.isNotEmpty()) {
                    headers.add(context.getString(R.string.ongoing_and_upcoming))
                    // Ongoing challenges start at or before now and upcoming ones start after it,
                    // so appending the two start-sorted lists keeps the combined section in
                    // start-time order.
                    headers.addAll(ongoingChallenges)
                    headers.addAll(upcomingChallenges)
                }
            }
        }

        return headers
    }

    /**
     * A count of zero shows the invitation string instead of a number; any other count picks the
     * plural form for that quantity and also formats it in as the argument.
     */
    private fun getParticipantsLabel(challenge: Challenge): String {
        return if (challenge.totalParticipants == 0) {
            context.getString(R.string.be_first_to_join)
        } else {
            context.resources.getQuantityString(R.plurals.D_participants, challenge.totalParticipants, challenge.totalParticipants)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The decoration is registered each time this adapter is attached to a RecyclerView.
        recyclerView.addItemDecoration(ChallengesItemDecoration())
    }
}
