/*
 * Builds the challenge list rows. Each Challenge item is mapped to a data-bound
 * list_item_challenge row with a view model, and a listener passes that challenge to
 * onChallengeClicked. The Context is kept to resolve strings, colors and the checkmark drawable
 * while view models are built.
 */
package com.tortevo.mobile.challenges.list.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.viewmodel.ChallengeListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemChallengeBinding

/** Challenge rows (logo, name, status, description, dates); a tapped row goes to [onChallengeClicked]. */
class ChallengeListAdapter(private val context: Context, private val onChallengeClicked: (Challenge) -> Unit) : MVPAdapter3<Any>() {

    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create<ChallengeListItemViewModel, OnSelectedListener,
                Transformator<Challenge, ChallengeListItemViewModel, OnSelectedListener>, Any>(
            Challenge::class.java,
            Transformator.Functional<Challenge, ChallengeListItemViewModel, OnSelectedListener>(
                { DataBindingView<ListItemChallengeBinding, ChallengeListItemViewModel, OnSelectedListener>(R.layout.list_item_challenge) },
                { challenge, _ ->
                    ChallengeListItemViewModel().apply {
                        challengeTitle = challenge.name
                        challengeDesc = challenge.shortDescription
                        challengeLogoUrl = challenge.widgetImageUrl
                        // Start and end joined by " - ", with both dates already formatted by the
                        // Challenge model.
                        challengeDates = "${challenge.challengeFormattedStartDate} - ${challenge.challengeFormattedEndDate}"
                        // finished is checked first, so a challenge that is both finished and
                        // joined reads "ended". Only a running challenge shows "joined" or "join".
                        statusText = context.getString(when {
                            challenge.finished -> R.string.ended
                            challenge.isJoined -> R.string.joined
                            else -> R.string.join
                        })
                        // The status text is white in every state.
                        statusColor = ContextCompat.getColor(context, R.color.palette_white)
                        // Gray for a finished challenge, otherwise the brand color.
                        statusBackground = ContextCompat.getColor(context, if (challenge.finished) R.color.gray3 else R.color.brand_main)
                        // The checkmark depends only on isJoined. A finished challenge the member
                        // joined therefore shows "ended" on gray with a checkmark.
                        statusDrawable = if (challenge.isJoined) ContextCompat.getDrawable(context, R.drawable.ic_egym_checkmark) else null
                    }
                },
                { challenge -> OnSelectedListener { onChallengeClicked(challenge) } })
        )
    )
}
