/*
 * Shows the member's reward history for the last HISTORY_DAYS days as plain text rows. onCreate
 * computes the period ending now and asks RewardsHistoryListUseCase to refresh it. The observer
 * then either renders the entries into rewards_history_list through show or writes a message into
 * rewards_history_message. Rows are built in code, one TextView per entry, in the order the use
 * case delivers them.
 */
package com.tortevo.mobile.rewards.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.history.fragment.usecase.RewardsHistoryListUseCase
import com.tortevo.mobile.rewards.model.RewardHistoryItem

import dagger.android.AndroidInjection
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The rewards screen (Features "rewardsExtended"): the member's reward history of the last 30 days, newest first,
 * each entry with the points earned (+) or spent.
 */
class RewardsTabbedActivity : ActivityBase2() {

    /**
     * Read in onCreate after super.onCreate. If the lateinit is still unset there, reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var historyUseCase: RewardsHistoryListUseCase

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views the activity creates.
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_history)
        setTitle(R.string.rewards)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        val end = Date()
        // Example: with HISTORY_DAYS at 30, toMillis gives 2,592,000,000 ms, so start is exactly
        // 30 days before end.
        val start = Date(end.time - TimeUnit.DAYS.toMillis(HISTORY_DAYS))
        historyUseCase.refreshHistoryRewardList(object : UseCaseObserver<List<RewardHistoryItem>> {
            override fun onData(data: List<RewardHistoryItem>) = show(data)
            // An error replaces only the message text; rows shown earlier stay in the list.
            override fun onError(error: Throwable?) = showMessage(getString(R.string.rewards_history_failed))
        }, start, end)
    }

    private fun show(items: List<RewardHistoryItem>) {
        // An empty result shows the empty message and does not clear rows left from an earlier
        // delivery.
        if (items.isEmpty()) {
            showMessage(getString(R.string.rewards_history_empty))
            return
        }
        val list = findViewById<LinearLayout>(R.id.rewards_history_list)
        // Clears the old rows so that a second delivery does not append duplicate entries.
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(this).apply {
                // Whole values lose the decimal part: 15.0 shows as 15, while 2.5 stays 2.5.
                val points = if (item.points % 1.0 == 0.0) item.points.toLong().toString() else item.points.toString()
                // Only positive points get a leading +. Negative values keep their own minus sign
                // and 0 shows unsigned; for example 15.0 becomes "+15" and -10.0 becomes "-10".
                text = getString(R.string.rewards_history_entry_S, item.title, if (item.points > 0) "+$points" else points)
            })
        }
    }

    private fun showMessage(message: String) {
        findViewById<TextView>(R.id.rewards_history_message).text = message
    }

    override fun getAnalyticsScreenName(): String = "Rewards"

    companion object {
        /**
         * Length of the shown period in days, declared as a Long so it goes straight into
         * TimeUnit.toMillis.
         */
        const val HISTORY_DAYS = 30L

        fun createIntent(context: Context): Intent = Intent(context, RewardsTabbedActivity::class.java)
    }
}
