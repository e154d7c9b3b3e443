/*
 * Binds one participant row from its view model and reports taps on it. The view model carries no
 * participant, so the click handler looks it up at tap time. It finds the row's RecyclerView, the
 * row's adapter position, and the item at that position in the MVPAdapter3's items. If any step
 * fails, the tap is ignored.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.view

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils

/** A participant's row; a tap hands the row's participant to the screen. */
class LeaderboardListItemView :
    BaseDataView2<LeaderboardListItemViewModel, ChallengeLeaderboardActionsListener>(R.layout.view_leaderboard_list_item_2) {

    override fun displayData(data: LeaderboardListItemViewModel) {
        super.displayData(data)
        val root = rootView
        root.findViewById<TextView>(R.id.position).text = data.position
        root.findViewById<TextView>(R.id.name).text = data.name
        root.findViewById<TextView>(R.id.abbreviation).text = data.userInitials
        root.findViewById<ProgressBar>(R.id.progress).progress = data.progress
        root.findViewById<TextView>(R.id.progress_text).text = data.progressText
        val image = root.findViewById<ImageView>(R.id.image)
        // Without an image the drawable is cleared, so a recycled row does not keep the previous
        // participant's picture.
        if (data.profileImage != null) {
            PicassoUtils.with(viewContext).load(data.profileImage).circleCrop().into(image)
        } else {
            image.setImageDrawable(null)
        }
        // The participant is resolved when the row is tapped, not when it is bound, so the
        // position is current even after the list shifts.
        root.setOnClickListener {
            val list = root.parent as? RecyclerView ?: return@setOnClickListener
            // A row without an adapter position gives -1, and getOrNull turns that into null.
            val position = list.getChildAdapterPosition(root)
            // Items that are not a ChallengeParticipant, such as a progress row, also give null,
            // so no click is reported.
            val participant = (list.adapter as? MVPAdapter3<*>)?.items?.getOrNull(position) as? ChallengeParticipant
            if (participant != null) actionsListener?.onParticipantClicked(participant)
        }
    }
}
