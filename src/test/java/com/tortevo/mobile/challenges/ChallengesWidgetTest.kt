/*
 * Checks the dashboard's challenges widget of type "all", the challenges list behind "See all",
 * and the binding of one widget card. Widgets live in nested fragment managers, so `fragments`
 * walks them recursively to find the widget's views. The tests launch the app from its start, wait
 * for the views to fill, and then follow the recorded start intents. The member's profile is
 * loaded just before a challenge screen or list opens.
 */
package com.tortevo.mobile.challenges

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidget
import com.tortevo.mobile.databinding.ViewChallengeItemWidgetBinding
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's challenges widget ("all") lists the club's challenges, running ones first, with their time
 * and who joined; a card opens it (joining hides the Join button), "See all" opens the challenges list,
 * whose rows open their challenge.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesWidgetTest {

    /**
     * The feature puts the challenges widget in the first dashboard tab. Its type is "all", so it
     * shows every challenge.
     */
    private val signedIn = SignedInApp().features(
        """{"id": "challenges", "type": "challenges", "group": "DashboardTab1", "order": 30, "span": 2,
           "preferences": {"widget": {"type": "all", "preferences": {}}}}""")

    @After
    fun tearDown() = signedIn.close()

    /**
     * Fragments are collected depth-first, each one before its children, so a widget nested at any
     * level is found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theWidgetListsTheChallengesRunningFirstAndACardOpensItsChallenge() {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        var pager: ViewPager? = null
        // The loop sets `pager` as a side effect and finishes when the pager holds two pages.
        signedIn.waitUntil {
            pager = fragments(dashboard.supportFragmentManager).filterIsInstance<ChallengesDashboardWidget>()
                .firstOrNull()?.view?.findViewById(R.id.view_pager)
            (pager?.childCount ?: 0) == 2
        }
        // Cards are sorted by their left edge, because the order of the ViewPager's children need
        // not match the order of its pages.
        val cards = (0 until pager!!.childCount).map { pager!!.getChildAt(it) }.sortedBy { it.left }
        // The running challenge comes before the ended one.
        assertEquals(listOf("December Check-in Challenge", "Autumn Cardio Minutes"),
            cards.map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(listOf("Ends in 19 d", "Ended"), cards.map { it.findViewById<TextView>(R.id.time).text.toString() })
        assertEquals(listOf("Check-ins", "Workouts"), cards.map { it.findViewById<TextView>(R.id.activity_type).text.toString() })
        // Both cards show the "joined" text from the seeded participants.
        assertEquals(listOf("joined", "joined"), cards.map { it.findViewById<TextView>(R.id.leaderboard_text).text.toString() })

        cards[0].performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(ChallengeInfoActivity::class.java.name, intent.component?.className)
        // The card passes the whole challenge as a parcelable extra under the "CHALLENGE" key.
        assertEquals(101L, intent.getParcelableExtra<Challenge>("CHALLENGE")!!.id)
        // The profile must be loaded before the info screen opens. That screen uses it for
        // joining.
        LoadUserProfileTask().execute(signedIn.app)
        val info = StartHarness.open(intent)
        val join = info.findViewById<View>(R.id.bt_join_floating)
        // The join button shows only after the challenge loads and the member turns out not to be
        // a participant.
        signedIn.waitUntil { join.isShown }
        join.performClick()
        signedIn.waitUntil { !join.isShown }
    }

    @Test
    fun seeAllOpensTheChallengesList() {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        var widget: View? = null
        // Waits until the widget's "See all" is shown, which happens only after its challenges
        // arrive.
        signedIn.waitUntil {
            widget = fragments(dashboard.supportFragmentManager).filterIsInstance<ChallengesDashboardWidget>().firstOrNull()?.view
            widget?.findViewById<View>(R.id.see_all)?.isShown == true
        }
        LoadUserProfileTask().execute(signedIn.app)
        widget!!.findViewById<View>(R.id.see_all).performClick()
        val list = StartHarness.open(shadowOf(dashboard).nextStartedActivity)
        assertEquals(ChallengeListActivity::class.java, list.javaClass)
        // The list activity's title is "Challenges".
        assertEquals("Challenges", list.title.toString())
        val rows = list.findViewById<RecyclerView>(R.id.challenges_list)
        // Both challenges are listed in the same order as on the widget.
        signedIn.waitUntil { rows.childCount == 2 }
        assertEquals(listOf("December Check-in Challenge", "Autumn Cardio Minutes"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.challenge_name).text.toString() })
        // The second row is the ended challenge, 102.
        rows.getChildAt(1).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ChallengeInfoActivity::class.java.name, intent.component?.className)
        assertEquals(102L, intent.getParcelableExtra<Challenge>("CHALLENGE")!!.id)
    }

    @Test
    fun aCardsBindingHandsATapToItsListener() {
        // The application context is wrapped in the app theme, so the layout's themed attributes
        // resolve during inflation.
        val binding = DataBindingUtil.inflate<ViewChallengeItemWidgetBinding>(LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.view_challenge_item_widget, null, false)
        var selected = 0
        binding.setListener { selected++ }
        // Applies the listener to the views now. Without this, the click below could reach a view
        // with no listener bound yet.
        binding.executePendingBindings()

        binding.root.performClick()
        // One click must call the listener exactly once.
        assertEquals(1, selected)
    }
}
