package com.tortevo.mobile.analysis.overview.presenter

import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.listeners.OnSelectedListener

/** A layer card's taps: they open that layer's page. */
class ItemCardOverviewPresenter(
    private val actionsListener: IAnalysisOverviewActionListener,
    private val pageType: OverviewPageType
) : OnSelectedListener {
    override fun onSelect() {
        actionsListener.onOverviewPageClick(pageType)
    }
}
