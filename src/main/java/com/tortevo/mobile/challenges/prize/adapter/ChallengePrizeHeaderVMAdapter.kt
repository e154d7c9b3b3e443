/*
 * Turns a ChallengePrize into the header view model, and is built with the prize view that the
 * model feeds.
 */
package com.tortevo.mobile.challenges.prize.adapter

import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.prize.view.ChallengePrizeView
import com.tortevo.mobile.challenges.prize.viewmodel.ChallengePrizeHeaderViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import javax.inject.Inject

/** The prize tab's header: the prize's title and description. */
class ChallengePrizeHeaderVMAdapter @Inject constructor(view: ChallengePrizeView) :
    Adapter<ChallengePrize, ChallengePrizeHeaderViewModel>(view) {

    /**
     * Title and description pass through unchanged; no formatting or defaults are applied.
     */
    override fun getViewModel(data: ChallengePrize) = ChallengePrizeHeaderViewModel(data.title, data.description)
}
