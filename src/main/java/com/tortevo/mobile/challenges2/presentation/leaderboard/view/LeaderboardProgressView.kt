package com.tortevo.mobile.challenges2.presentation.leaderboard.view

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** The row that shows that the next page of participants is loading. */
class LeaderboardProgressView(layoutId: Int) : BaseDataView2<Any, Any>(layoutId)
