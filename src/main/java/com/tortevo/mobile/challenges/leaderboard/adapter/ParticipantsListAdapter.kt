/*
 * Turns Participant items into rows with a single subadapter. An item of class Participant gets a
 * data-binding view of list_item_participant, a view model built from its fields, and a listener
 * that passes that participant to onParticipantClicked. The presenter fills the adapter's data,
 * and this class only defines the mapping.
 */
package com.tortevo.mobile.challenges.leaderboard.adapter

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.leaderboard.listeners.IParticipantsListActionsListener
import com.tortevo.mobile.challenges.leaderboard.viewmodel.ParticipantViewModel
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemParticipantBinding

/** Participant rows (rank, name, initial); a tapped row goes to [onParticipantClicked]. */
class ParticipantsListAdapter(private val onParticipantClicked: (Participant) -> Unit) : MVPAdapter3<Any>() {

    /**
     * Items are matched to this subadapter by their class, Participant::class.java.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create<ParticipantViewModel, IParticipantsListActionsListener,
                Transformator<Participant, ParticipantViewModel, IParticipantsListActionsListener>, Any>(
            Participant::class.java,
            Transformator.Functional<Participant, ParticipantViewModel, IParticipantsListActionsListener>(
                { DataBindingView<ListItemParticipantBinding, ParticipantViewModel, IParticipantsListActionsListener>(R.layout.list_item_participant) },
                { participant, _ ->
                    ParticipantViewModel().apply {
                        // Filled the same way as in ChallengeLeaderboardFragment's adapter: rank
                        // as decimal text, and the initial as the name's first character, or null
                        // when the name is null.
                        participantName = participant.name
                        rankText = participant.rank.toString()
                        avatarAbbreviation = participant.name?.take(1)
                    }
                },
                { participant -> IParticipantsListActionsListener { onParticipantClicked(participant) } })
        )
    )
}
