package com.tortevo.mobile.challenges2

import android.app.Application
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.tortevo.mobile.challenges2.presentation.tabs.presenter.ChallengesTabbedPresenter
import com.tortevo.mobile.challenges2.presentation.tabs.view.ChallengesTabbedView
import com.tortevo.mobile.club_feed.ClubFeedTestEnvironment.Companion.stub
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The challenges tabs (feature "advancedChallenges"): active and past challenges, each tab's first visit tracked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChallengesTabbedTestApplication::class)
class ChallengesTabbedTest {

    private val funnelEvents = mutableListOf<String>()
    private val tracker = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
        arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        if (method.name == "trackFunnelEvent") funnelEvents.add(args[0] as String)
        null
    } as AnalyticsTracker

    @Test
    fun theTabsAreActiveAndPastAndEachFirstVisitIsTrackedOnce() {
        ChallengesTabbedTestApplication.inject = { instance ->
            if (instance is ActivityBase2) {
                ActivityBase2_MembersInjector.injectAnalytics(instance, stub(AnalyticsTracker::class.java))
                ActivityBase2_MembersInjector.injectControllersManager(instance, ControllersManager())
                ActivityBase2_MembersInjector.injectForceUpdateController(instance, stub(IController::class.java))
                ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, stub(IController::class.java))
            }
            if (instance is ChallengesTabbedActivity) {
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, ChallengesTabbedView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, ChallengesTabbedPresenter(tracker))
            }
        }
        val activity = Robolectric.buildActivity(ChallengesTabbedActivity::class.java,
            ChallengesTabbedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.view_tabs_strip)

        assertEquals(listOf("Active", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.supportActionBar != null)
        assertEquals(listOf("Challenges_Active"), funnelEvents)

        tabs.getTabAt(1)!!.select()
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(1)!!.select()

        assertEquals(listOf("Challenges_Active", "Challenges_Past"), funnelEvents)
        ChallengesTabbedTestApplication.inject = null
    }
}

/** The application of the challenges tabs test: it hands every screen to the running test. */
class ChallengesTabbedTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance -> inject!!(instance) }

    companion object {
        var inject: ((Any) -> Unit)? = null
    }
}
