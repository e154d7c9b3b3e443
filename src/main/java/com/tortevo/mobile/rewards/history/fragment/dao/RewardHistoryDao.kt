package com.tortevo.mobile.rewards.history.fragment.dao

import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import javax.inject.Inject

/** The reward history loaded from the server, kept while the app runs (by period; a reload replaces a period). */
@ApplicationScope
class RewardHistoryDao @Inject constructor() {

    private val items = mutableListOf<RewardHistoryItem>()

    /** Drops the entries dated within [start, end] (milliseconds). */
    @Synchronized
    fun clearHistory(start: Long, end: Long) {
        items.removeAll { it.date in start..end }
    }

    @Synchronized
    fun insertAll(list: List<RewardHistoryItem>) {
        items.addAll(list)
    }

    /** The entries dated within [start, end], newest first. */
    @Synchronized
    fun getHistory(start: Long, end: Long): List<RewardHistoryItem> =
        items.filter { it.date in start..end }.sortedByDescending { it.date }
}
