/*
 * Callback that item views use to report a tapped card to the presenter.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.presenter

import com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel.ChallengesListItemViewModel

interface ChallengesListActionsListener {
    fun onItemClick(item: ChallengesListItemViewModel)
}
