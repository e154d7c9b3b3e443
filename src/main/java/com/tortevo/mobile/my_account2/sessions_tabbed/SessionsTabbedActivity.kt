/*
 * Shows the member's sessions as plain text rows that are built in code and added to one
 * container. onCreate starts a load through the injected use case. The observer draws each result
 * it delivers or appends a failure line. onDestroy unsubscribes the load before the activity is
 * torn down.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.purchase.MyAccountPurchaseActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.MyAccountSessionsUseCase

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * My sessions (from My account): each session with how many are done of how many, and when they were updated; the
 * row of a session the club sells opens buying it.
 */
class SessionsTabbedActivity : ActivityBase2() {

    @Inject
    lateinit var useCase: MyAccountSessionsUseCase

    private var subscription: Subscription? = null

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.my_sessions)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        // Kept so onDestroy can unsubscribe it; false is the forceLoad argument.
        subscription = useCase.retrieveMySessions(object : UseCaseObserver<MyAccountSessions> {
            override fun onData(data: MyAccountSessions) = show(data)
            override fun onError(error: Throwable?) {
                // The failure line is appended and does not remove rows already shown.
                showLine(getString(R.string.my_sessions_failed))
            }
        }, false)
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "My Account Sessions"

    private fun show(data: MyAccountSessions) {
        // Clearing first makes every call of show replace the list, so a second delivery does not
        // duplicate rows.
        findViewById<LinearLayout>(R.id.feature_content).removeAllViews()
        // Each row passes the title, the completed count (null becomes 0) and the total to
        // my_sessions_row. For example, a session with no completed count and a total of 10 passes
        // 0 and 10.
        data.sessions.forEach { session ->
            val row = showLine(getString(R.string.my_sessions_row, session.title, session.numberOfCompleted ?: 0,
                session.totalNumberOfSessions))
            // a session the club sells: its row opens buying more of it
            if (session.itemId != null) {
                // The whole session travels in the intent, and the purchase screen reads it back
                // from there.
                row.setOnClickListener { startActivity(MyAccountPurchaseActivity.createIntent(this, session)) }
            }
        }
        // No update line is added when the data carries no retrieval time.
        if (data.lastRetrievalTime.isNotEmpty()) {
            showLine(getString(R.string.my_sessions_updated, data.lastRetrievalTime))
        }
    }

    /**
     * Builds, adds and returns a row; setPadding takes pixels, so this is 16 pixels above and
     * below.
     */
    private fun showLine(text: String): TextView = TextView(this).also {
        it.text = text
        it.setPadding(0, 16, 0, 16)
        findViewById<LinearLayout>(R.id.feature_content).addView(it)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SessionsTabbedActivity::class.java)
    }
}
