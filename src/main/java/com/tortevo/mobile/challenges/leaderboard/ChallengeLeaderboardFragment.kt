/*
 * Shows one page of a challenge's participants in a RecyclerView built in code, with no layout
 * file. The challenge arrives in the arguments set by newInstance. onCreateView starts a request
 * for the page through challengeApi. When the page arrives it replaces the contents of the
 * participants list, and the inner adapter, which reads that list on every bind, is told to
 * redraw.
 */
package com.tortevo.mobile.challenges.leaderboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.leaderboard.viewmodel.ParticipantViewModel
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.databinding.ListItemParticipantBinding
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The participants in rank order, a page around the member's own rank when they take part. */
class ChallengeLeaderboardFragment : Fragment() {

    @Inject lateinit var challengeApi: ChallengeApi
    @Inject lateinit var networkInfoUseCase: INetworkInfoUseCase
    @Inject lateinit var coroutineScope: CoroutineScope

    /**
     * The list belongs to the fragment, not the view, so it outlives a recreated view. That is why
     * each load clears it first.
     */
    private val participants = ArrayList<Participant>()
    private lateinit var list: RecyclerView

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so challengeApi and the other fields are set
        // before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = ParticipantsAdapter()
        // Throws if the fragment was not made through newInstance, because the argument is then
        // missing.
        val challenge = requireArguments().getParcelable<Challenge>(ARG_CHALLENGE)!!
        val pageSize = Challenge.PAGE_SIZE_DEFAULT_PARTICIPANTS
        coroutineScope.runWithCoroutine {
            val page = runAsyncAwait(networkInfoUseCase) {
                // The start rank comes from the challenge's countStartItem for the same page size
                // that is sent as pageSize.
                challengeApi.getChallengeParticipants(challenge.id, pageSize, challenge.countStartItem(pageSize))
            }
            // Clear, add, then notify: the adapter sees only the new page, and the redraw happens
            // after the data is in place.
            participants.clear()
            participants.addAll(page)
            list.adapter!!.notifyDataSetChanged()
        }
        return list
    }

    private class Holder(val binding: ListItemParticipantBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ParticipantsAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // Forces each row to full width and to the height of its content, whatever the
                // inflated layout's root declares.
                root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val participant = participants[position]
            val binding = holder.binding
            binding.viewModel = ParticipantViewModel().apply {
                participantName = participant.name
                // Rank 3 shows as "3". The avatar uses the name's first character, so "Mia" gives
                // "M"; a null name leaves it null and an empty name gives "".
                rankText = participant.rank.toString()
                avatarAbbreviation = participant.name?.take(1)
            }
            binding.executePendingBindings()
        }

        override fun getItemCount() = participants.size
    }

    companion object {
        private const val ARG_CHALLENGE = "args_challenge"

        fun newInstance(challenge: Challenge) = ChallengeLeaderboardFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
