package com.tortevo.mobile.club_feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment
import com.tortevo.mobile.club_feed.ui.feed.UserFeedActivity
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedActivity
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget
import com.tortevo.standin.feed.FeedStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The club feed's screens (jobs 59 to 63) on the feed the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClubFeedTestApplication::class)
class ClubFeedTest {

    private lateinit var env: ClubFeedTestEnvironment

    @Before
    fun setUp() {
        env = ClubFeedTestEnvironment()
    }

    @After
    fun tearDown() {
        env.close()
    }

    @Test
    fun clubTabListsTheHomeClubsItemsNewestFirst() {
        val activity = Robolectric.buildActivity(ClubFeedTabbedActivity::class.java,
            ClubFeedTabbedActivity.createIntent(env.context)).setup().get()
        val list = feedList(activity, personal = false)
        env.waitUntil { items(list).size == 4 }

        assertEquals(listOf("Anna Weber completed a workout", "Tom Becker completed a workout",
            "Maria Member completed a workout", "Lena Fischer joined the challenge December Distance"),
            items(list).map { it.title })
        assertEquals("Anna Weber completed a workout", shownTitles(list).first())
    }

    @Test
    fun aLikeAddsTheUserToTheItemsLikesAndASecondTapTakesItBack() {
        val activity = Robolectric.buildActivity(ClubFeedTabbedActivity::class.java,
            ClubFeedTabbedActivity.createIntent(env.context)).setup().get()
        val list = feedList(activity, personal = false)
        env.waitUntil { shownTitles(list).isNotEmpty() }
        val anna = serverItem("Anna Weber completed a workout")

        likeButton(list).performClick()
        env.waitUntil { env.feedStore.isLikedBy(anna, env.member.uuid) }
        assertEquals("2 likes", likeButton(list).text.toString())

        likeButton(list).performClick()
        env.waitUntil { !env.feedStore.isLikedBy(anna, env.member.uuid) }
        assertEquals("1 like", likeButton(list).text.toString())
    }

    @Test
    fun aCommentTypedAndSentAppearsUnderTheItemAndAnEmptyOneIsNotSent() {
        val activity = openComments("Maria Member completed a workout")
        env.waitUntil { shownComments(activity) == listOf("Great session!") }
        val field = views(activity.window.decorView, EditText::class.java).single()
        val send = activity.findViewById<View>(R.id.send_button)

        assertFalse(send.isEnabled)

        field.setText("See you tomorrow")
        assertTrue(send.isEnabled)
        send.performClick()
        env.waitUntil { shownComments(activity).size == 2 }

        assertEquals(listOf("See you tomorrow", "Great session!"), shownComments(activity))
        assertEquals(listOf("Great session!", "See you tomorrow"),
            env.feedStore.commentTexts(serverItem("Maria Member completed a workout")))
        assertEquals("", field.text.toString())
        assertFalse(send.isEnabled)
    }

    @Test
    fun aUsersFeedShowsTheirOwnItemsOnly() {
        val anna = serverItem("Anna Weber completed a workout").author
        val activity = Robolectric.buildActivity(UserFeedActivity::class.java,
            UserFeedActivity.createIntent(env.context, anna.uuid)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(SocialFeedFragment.FRAGMENT_TAG)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        env.waitUntil { shownTitles(list).isNotEmpty() }

        assertEquals(listOf("Anna Weber completed a workout"), items(list).map { it.title })
    }

    @Test
    fun theWidgetShowsTheThreeLatestClubItems() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val widget = ClubFeedDashboardWidget.newInstance("advancedSocial")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        val list = widget.requireView().findViewById<RecyclerView>(R.id.club_feed_list)
        env.waitUntil { shownTitles(list).size == 3 }

        assertEquals(listOf("Anna Weber completed a workout", "Tom Becker completed a workout",
            "Maria Member completed a workout"), shownTitles(list))
    }

    private fun openComments(title: String): ClubFeedCommentsActivity {
        val store = serverItem(title)
        val feed = env.api.getFeedItem(store.id, env.member.uuid)
        return Robolectric.buildActivity(ClubFeedCommentsActivity::class.java,
            ClubFeedCommentsActivity.createIntent(env.context, AggregatedFeed(feed, feed.title, 1))).setup().get()
    }

    private fun serverItem(title: String): FeedStore.Item =
        env.feedStore.clubItems(env.member.homeClubUuid, java.time.LocalDate.MIN, java.time.LocalDate.MAX)
            .single { it.title == title }

    private fun feedList(activity: FragmentActivity, personal: Boolean): RecyclerView {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SocialFeedFragment>()
            .single { it.requireArguments().getBoolean(SocialFeedFragment.KEY_IS_PERSONAL_FEED) == personal }
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView): List<com.tortevo.mobile.club_feed.model.Feed> =
        (list.adapter as com.tortevo.mobile.core.presentation.adapter.MVPAdapter3<Any>).data
            .filterIsInstance<AggregatedFeed>().map { it.feed }

    private fun shownTitles(list: RecyclerView): List<String> {
        layOut(list)
        // an item's own title is a child of its root (the challenge card inside it has a title too)
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .mapNotNull { item -> (0 until item.childCount).map { item.getChildAt(it) }.firstOrNull { it.id == R.id.title } }
            .map { (it as TextView).text.toString() }
    }

    /** Lays the list out on a tall screen and lets its items' bindings run. */
    private fun layOut(list: RecyclerView) {
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun likeButton(list: RecyclerView): TextView {
        shownTitles(list)
        return list.getChildAt(0).findViewById(R.id.like_button)
    }

    private fun shownComments(activity: ClubFeedCommentsActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.comment).text.toString() }
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) (0 until root.childCount).forEach { found.addAll(views(root.getChildAt(it), type)) }
        return found
    }
}
