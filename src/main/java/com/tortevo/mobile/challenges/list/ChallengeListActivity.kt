/*
 * Lists the club's challenges and opens a challenge's info screen when one is tapped. The list is
 * driven only by the challenges table: onCreate subscribes to the table first and then asks for a
 * server load. That load rewrites the table, and the new rows reach the adapter through the
 * subscription.
 */
package com.tortevo.mobile.challenges.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.list.adapter.ChallengeListAdapter
import com.tortevo.mobile.challenges.list.usecase.ChallengeListUseCase
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Challenges (feature "challenges", and "see all" of the challenges widget): the club's running challenges and
 * those that ended lately, each opening the challenge's info.
 */
class ChallengeListActivity : ActivityBase2() {

    @Inject
    lateinit var useCase: ChallengeListUseCase
    /**
     * Set in onCreate and released in onDestroy. Without that release, the forever observer would
     * outlive the activity.
     */
    private lateinit var subscription: Subscription

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ChallengeListActivity::class.java)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_challenge_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.challenges_title)
        // A tap starts ChallengeInfoActivity with the tapped Challenge.
        val adapter = ChallengeListAdapter(this) { startActivity(ChallengeInfoActivity.createIntent(this, it)) }
        findViewById<RecyclerView>(R.id.challenges_list).adapter = adapter
        // Subscribing before loading shows the stored rows at once, and also shows the fresh rows
        // when the load saves them.
        subscription = useCase.subscribeOnChallengesUpdates(object : BaseObserver<List<Challenge>>() {
            override fun onData(data: List<Challenge>) = adapter.setData(data)
        })
        // The load's own result is not used, which is why the observer is a bare BaseObserver. The
        // adapter is updated by the table subscription instead.
        useCase.loadChallenges(BaseObserver())
    }

    override fun onDestroy() {
        subscription.unsubscribe()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String? = "Challenges"
}
