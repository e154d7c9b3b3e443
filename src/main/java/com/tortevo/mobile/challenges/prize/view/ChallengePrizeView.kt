/*
 * Binds a prize header view model's title and description to text views, and shows participants in
 * a vertical RecyclerView backed by the injected ParticipantsListAdapter. initViewComponents
 * assigns the lateinit views, so displayData and showLeaders must come after it.
 */
package com.tortevo.mobile.challenges.prize.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter
import com.tortevo.mobile.challenges.prize.listeners.IChallengePrizeActionsListener
import com.tortevo.mobile.challenges.prize.viewmodel.ChallengePrizeHeaderViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The prize tab: the prize over the challenge's leaders. */
@ScreenScope
class ChallengePrizeView @Inject constructor(private val adapter: ParticipantsListAdapter) :
    BaseDataView2<ChallengePrizeHeaderViewModel, IChallengePrizeActionsListener>(R.layout.fragment_challenge_prize),
    IChallengePrizeView {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var leadersTitle: View

    override fun initViewComponents(rootView: View) {
        title = rootView.findViewById(R.id.prize_title)
        description = rootView.findViewById(R.id.prize_description)
        leadersTitle = rootView.findViewById(R.id.prize_leaders_title)
        // The adapter is attached once here; this view never sets the adapter's data.
        rootView.findViewById<RecyclerView>(R.id.prize_leaders).let {
            it.layoutManager = LinearLayoutManager(rootView.context)
            it.adapter = adapter
        }
    }

    override fun displayData(data: ChallengePrizeHeaderViewModel) {
        // The base class handles the model before the texts are set.
        super.displayData(data)
        title.text = data.title
        description.text = data.description
    }

    override fun showLeaders(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden heading takes no space; the list itself is left
        // as it is.
        leadersTitle.visibility = if (show) View.VISIBLE else View.GONE
    }
}
