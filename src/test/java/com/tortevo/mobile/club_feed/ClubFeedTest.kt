/*
 * Runs the club feed from a signed-in start under Robolectric, with a dashboard set up for the
 * social feed and challenges features, against the feed the server holds for the member's home
 * club. Tests open the feed through its feature intent, pick the club (non-personal)
 * SocialFeedFragment's list and wait on SignedInApp until the adapter data or the laid-out rows
 * match. Helpers read titles either from adapter data (items) or from rows after a forced layout
 * (shownTitles). Server state is changed through FeedStore and the challenges store, and results
 * are checked on screen and again in the store.
 */
package com.tortevo.mobile.club_feed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment
import com.tortevo.mobile.club_feed.ui.feed.UserFeedActivity
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import com.tortevo.standin.feed.FeedArea
import com.tortevo.standin.feed.FeedStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The club feed (with the challenge item's way to the member's challenge activity) from the app's start, on the feed the stand-in server holds for the home club. */
@RunWith(RobolectricTestRunner::class)
class ClubFeedTest {

    /**
     * Two entries on the first dashboard tab: the feed with its latest-items widget, and
     * challenges with privacy consent already granted.
     */
    private val signedIn = SignedInApp().features(
        """{"id": "advancedSocial", "type": "advancedSocial", "group": "DashboardTab1", "order": 5, "span": 2,
           "preferences": {"title": "Club Feed", "widget": {"type": "latest", "preferences": {}}}}""",
        """{"id": "advancedChallenges", "type": "advancedChallenges", "group": "DashboardTab1", "order": 50, "span": 2,
           "state": {"privacyConsentStatus": "GRANTED"}}""")
    /**
     * The server's feed area, used to add items, move their dates and read likes and comments
     * back.
     */
    private val feedStore: FeedStore = FeedArea.store(signedIn.server)

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun clubTabListsTheHomeClubsItemsNewestFirst() {
        val list = feedList(openFeed(), personal = false)
        // Waits on the adapter's data, not on rows, because the list need not be laid out yet.
        signedIn.waitUntil { items(list).size == 4 }

        assertEquals(listOf("Anna Weber completed a workout", "Tom Becker completed a workout",
            "Maria Member completed a workout", "Cleo Park joined the challenge Winter Workout Streak"),
            items(list).map { it.title })
        // After layout, the first shown row is the newest item, so the adapter order reaches the
        // screen.
        assertEquals("Anna Weber completed a workout", shownTitles(list).first())
        // The workout card inside that row shows its exercise count and calories.
        assertTrue(StartHarness.visibleTexts(item(list, "Anna Weber completed a workout").findViewById(R.id.workout_view))
            .containsAll(listOf("2 exercises", "310 kcal")))
    }

    @Test
    fun aRefreshShowsANewItemOnTopAndEachItemOnce() {
        val list = feedList(openFeed(), personal = false)
        signedIn.waitUntil { items(list).size == 4 }
        // A new workout by another member of the home club, dated now, so it sorts above the four
        // existing items.
        feedStore.add(FeedStore.Item().apply {
            author = FeedStore.Person("5b0e6f3a-1c2d-4e5f-8a9b-000000000004", "Jonas", "Kraus", null)
            gymLocationId = signedIn.member.homeClubUuid
            createdAt = feedStore.now()
        })
        CacheStrategy.clearAll() // half a minute on: the page the feed keeps for 30 seconds has run out

        // the pull-to-refresh gesture hands on to the listener the binding set
        val swipe = (list.parent as SwipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the new title; the following check also shows that no earlier item appears
        // twice after the refresh.
        signedIn.waitUntil { items(list).any { it.title == "Jonas Kraus completed a workout" } }

        assertEquals(listOf("Jonas Kraus completed a workout", "Anna Weber completed a workout", "Tom Becker completed a workout",
            "Maria Member completed a workout", "Cleo Park joined the challenge Winter Workout Streak"), items(list).map { it.title })
    }

    @Test
    fun theChallengeItemShowsItsChallengeAndOpensTheLeaderboardOfAChallengeTheMemberJoined() {
        // Makes the member a participant of challenge 201, the challenge the feed's challenge item
        // refers to.
        signedIn.server.store(ChallengesArea.ChallengesData::class.java).advanced.first { it.id == 201L }.participants
            .add(ChallengesArea.Participant(signedIn.member.uuid, "Maria Member", 0.0, 0, java.time.Instant.now()))
        val feed = openFeed()
        val list = feedList(feed, personal = false)
        // Waits for four laid-out rows, because the challenge card's views exist only on a bound
        // row.
        signedIn.waitUntil { shownTitles(list).size == 4 }
        val challenge = item(list, "Cleo Park joined the challenge Winter Workout Streak").findViewById<View>(R.id.challenge_view)

        assertTrue(challenge.isShown)
        assertEquals("20 workouts | Winter Workout Streak", challenge.findViewById<TextView>(R.id.title).text.toString())
        val button = challenge.findViewById<TextView>(R.id.action_button)
        assertEquals("Leaderboard", button.text.toString())
        button.performClick()
        // Robolectric records the started intent instead of launching it, so the target class and
        // the challenge id are read from it.
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(ChallengeLeaderboardActivity::class.java.name, intent.component?.className)
        assertEquals(201L, intent.getLongExtra(ChallengeLeaderboardActivity.EXTRA_CHALLENGE_ID, 0))
    }

    @Test
    fun aLikeAddsTheUserToTheItemsLikesAndASecondTapTakesItBack() {
        val list = feedList(openFeed(), personal = false)
        signedIn.waitUntil { shownTitles(list).isNotEmpty() }
        // Likes go to the first shown row, the newest item. The store is polled until the member's
        // like arrives, and the count goes from one to two and back to one.
        val anna = serverItem("Anna Weber completed a workout")

        likeButton(list).performClick()
        signedIn.waitUntil { feedStore.isLikedBy(anna, signedIn.member.uuid) }
        assertEquals("2 likes", likeButton(list).text.toString())

        likeButton(list).performClick()
        signedIn.waitUntil { !feedStore.isLikedBy(anna, signedIn.member.uuid) }
        assertEquals("1 like", likeButton(list).text.toString())
    }

    @Test
    fun aCommentTypedAndSentAppearsUnderTheItemAndAnEmptyOneIsNotSent() {
        val feed = openFeed()
        val list = feedList(feed, personal = false)
        signedIn.waitUntil { shownTitles(list).size == 4 }
        // Tapping an item's container starts its comments screen, which the harness then opens
        // from the recorded intent.
        item(list, "Maria Member completed a workout").findViewById<View>(R.id.container).performClick()
        val activity = StartHarness.open(shadowOf(feed).nextStartedActivity) as ClubFeedCommentsActivity
        signedIn.waitUntil { shownComments(activity) == listOf("Great session!") }
        val field = StartHarness.views(activity.window.decorView).filterIsInstance<EditText>().single()
        val send = activity.findViewById<View>(R.id.send_button)

        // With an empty field the send button is disabled, so an empty comment can't be sent.
        assertFalse(send.isEnabled)

        field.setText("See you tomorrow")
        assertTrue(send.isEnabled)
        send.performClick()
        signedIn.waitUntil { shownComments(activity).size == 2 }

        // The screen lists comments newest first, while the store keeps them in sending order; the
        // field is cleared after sending.
        assertEquals(listOf("See you tomorrow", "Great session!"), shownComments(activity))
        assertEquals(listOf("Great session!", "See you tomorrow"),
            feedStore.commentTexts(serverItem("Maria Member completed a workout")))
        assertEquals("", field.text.toString())
        assertFalse(send.isEnabled)
    }

    @Test
    fun scrollingDownTheCommentsLoadsThePageAfterTheFirst() {
        // Eleven more comments on top of the existing one, more than the first page of
        // FeedArea.COMMENTS_PAGE can hold.
        val maria = serverItem("Maria Member completed a workout")
        (1..11).forEach { feedStore.addComment(maria, maria.author, "Comment $it") }
        val feed = openFeed()
        val list = feedList(feed, personal = false)
        signedIn.waitUntil { shownTitles(list).size == 4 }
        item(list, "Maria Member completed a workout").findViewById<View>(R.id.container).performClick()
        val activity = StartHarness.open(shadowOf(feed).nextStartedActivity) as ClubFeedCommentsActivity
        val comments = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the adapter's loaded data rather than rows, so comments that are not laid out
        // still count.
        @Suppress("UNCHECKED_CAST")
        val loaded = { (comments.adapter as com.tortevo.mobile.core.presentation.adapter.MVPAdapter3<FeedComment>).data.map { it.text } }
        signedIn.waitUntil { loaded().size == FeedArea.COMMENTS_PAGE }

        // a short screen, so the first page runs past its bottom
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        comments.layout(0, 0, 1080, 300)
        // Scrolling past the bottom of the first page starts the next page's load.
        comments.scrollBy(0, 300)
        signedIn.waitUntil { loaded().size > FeedArea.COMMENTS_PAGE }

        // Both pages, newest first: comments 11 down to 1, then the original one.
        assertEquals((11 downTo 1).map { "Comment $it" } + "Great session!", loaded())
    }

    @Test
    fun aUsersFeedShowsTheirOwnItemsOnly() {
        val feed = openFeed()
        val list = feedList(feed, personal = false)
        signedIn.waitUntil { shownTitles(list).size == 4 }
        item(list, "Anna Weber completed a workout").findViewById<View>(R.id.more_button).performClick()
        val activity = StartHarness.open(shadowOf(feed).nextStartedActivity) as UserFeedActivity
        // UserFeedActivity holds its feed fragment under FRAGMENT_TAG.
        val fragment = activity.supportFragmentManager.findFragmentByTag(SocialFeedFragment.FRAGMENT_TAG)!!
        val userList = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        signedIn.waitUntil { shownTitles(userList).isNotEmpty() }

        assertEquals(listOf("Anna Weber completed a workout"), items(userList).map { it.title })
    }

    @Test
    fun theDashboardsWidgetShowsTheThreeLatestClubItems() {
        // The launch intent opens the dashboard, where the widget fragment may be nested in other
        // fragments.
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { widget(dashboard)?.view != null }
        val list = widget(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.club_feed_list)
        // The widget shows three of the club's four items.
        signedIn.waitUntil { shownTitles(list).size == 3 }

        assertEquals(listOf("Anna Weber completed a workout", "Tom Becker completed a workout",
            "Maria Member completed a workout"), shownTitles(list))
    }

    @Test
    fun theDashboardsWidgetShowsEachItemOnceWhenTheLastMonthHasFewerThanThree() {
        val now = java.time.Instant.now()
        // One item at 25 days stays inside the widget's last month, and two at 60 days fall out,
        // leaving two rows with nothing repeated to fill a third.
        serverItem("Tom Becker completed a workout").createdAt = now.minus(25, java.time.temporal.ChronoUnit.DAYS)
        listOf("Maria Member completed a workout", "Cleo Park joined the challenge Winter Workout Streak")
            .forEach { serverItem(it).createdAt = now.minus(60, java.time.temporal.ChronoUnit.DAYS) }
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { widget(dashboard)?.view != null }
        val list = widget(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.club_feed_list)
        signedIn.waitUntil { shownTitles(list).isNotEmpty() }

        assertEquals(listOf("Anna Weber completed a workout", "Tom Becker completed a workout"), shownTitles(list))
    }

    /** The club feed as the app opens it: its Features entry's screen. */
    private fun openFeed(): FragmentActivity = StartHarness.open(
        FeatureIntentHelper.getIntentByFeatureTypeOrId(signedIn.app, "advancedSocial")) as FragmentActivity

    /**
     * Searches depth-first through child fragment managers, so a nested widget is found too.
     */
    private fun widget(activity: FragmentActivity): ClubFeedDashboardWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<ClubFeedDashboardWidget>().firstOrNull()

    /**
     * Each fragment followed by its children, recursively, in manager order.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Searches across all dates, so an item moved into the past is still found; single fails if
     * the title is missing or repeated.
     */
    private fun serverItem(title: String): FeedStore.Item =
        feedStore.clubItems(signedIn.member.homeClubUuid, java.time.LocalDate.MIN, java.time.LocalDate.MAX)
            .single { it.title == title }

    /**
     * The feed screen may host more than one SocialFeedFragment; the personal flag in each
     * fragment's arguments picks the one wanted.
     */
    private fun feedList(activity: Activity, personal: Boolean): RecyclerView {
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SocialFeedFragment>()
            .single { it.requireArguments().getBoolean(SocialFeedFragment.KEY_IS_PERSONAL_FEED) == personal }
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Keeps only AggregatedFeed entries from the adapter's mixed data and unwraps their feeds, so
     * other row types are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView): List<com.tortevo.mobile.club_feed.model.Feed> =
        (list.adapter as com.tortevo.mobile.core.presentation.adapter.MVPAdapter3<Any>).data
            .filterIsInstance<AggregatedFeed>().map { it.feed }

    /** The shown item whose own title is [title]. */
    private fun item(list: RecyclerView, title: String): ViewGroup =
        (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.single { ownTitle(it) == title }

    /**
     * Lays the list out first so that rows exist, then drops rows that have no title view.
     */
    private fun shownTitles(list: RecyclerView): List<String> {
        layOut(list)
        return (0 until list.childCount).mapNotNull { ownTitle(list.getChildAt(it) as ViewGroup) }
    }

    // an item's own title comes before the challenge card inside it, which has a title too
    private fun ownTitle(item: ViewGroup): String? = item.findViewById<TextView>(R.id.title)?.text?.toString()

    /** Lays the list out on a tall screen and lets its items' bindings run. */
    private fun layOut(list: RecyclerView) {
        // The second pass lays the list out again after the looper has run what the first pass
        // posted.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun likeButton(list: RecyclerView): TextView {
        shownTitles(list)
        // After layout, the first row is the newest item.
        return list.getChildAt(0).findViewById(R.id.like_button)
    }

    private fun shownComments(activity: ClubFeedCommentsActivity): List<String> {
        // Laid out like the feed, then each row's comment text is read in screen order.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.comment).text.toString() }
    }

}
