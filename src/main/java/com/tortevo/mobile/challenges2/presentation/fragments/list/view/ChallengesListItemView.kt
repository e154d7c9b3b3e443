/*
 * Binds list rows. ChallengesListItemView fills a challenge card from its view model and reports
 * taps to the actions listener. ChallengesListDayHeaderView fills a group title and takes no
 * actions. Both look up their child views again on each bind.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListDayHeaderViewModel
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel.ChallengesListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A challenge's card: name, details, what it counts, when and who, the joined tag and the user's progress. */
class ChallengesListItemView : BaseDataView2<ChallengesListItemViewModel, ChallengesListActionsListener>(R.layout.view_challenges2_list_item) {

    override fun displayData(data: ChallengesListItemViewModel) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.challenge_name).text = data.challengeName
        rootView.findViewById<TextView>(R.id.challenge_details).text = data.challengeDetails
        rootView.findViewById<TextView>(R.id.challenge_activity).text = data.activityName
        rootView.findViewById<TextView>(R.id.challenge_time).text = data.timeAndParticipantsLabel
        // The joined label shows participantsLabel in joinedTextColor. When the user has not
        // joined, it is removed from the layout (GONE), not just hidden.
        rootView.findViewById<TextView>(R.id.challenge_joined).apply {
            text = data.participantsLabel
            setTextColor(data.joinedTextColor)
            visibility = if (data.joined) View.VISIBLE else View.GONE
        }
        // progress takes the percentage as given; the bar is GONE unless isProgressBarVisible is
        // true.
        rootView.findViewById<ProgressBar>(R.id.challenge_progress).apply {
            progress = data.challengeProgressPercentage
            visibility = if (data.isProgressBarVisible) View.VISIBLE else View.GONE
        }
        // Replaced on each bind and captures this data, so a reused row reports its latest item.
        // If the listener is null, the tap does nothing.
        rootView.setOnClickListener { actionsListener?.onItemClick(data) }
    }
}

/** A group's title between the cards. */
class ChallengesListDayHeaderView : BaseDataView2<ChallengesListDayHeaderViewModel, Any?>(R.layout.view_challenge2_section) {

    override fun displayData(data: ChallengesListDayHeaderViewModel) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.section_title).text = data.title
    }
}
