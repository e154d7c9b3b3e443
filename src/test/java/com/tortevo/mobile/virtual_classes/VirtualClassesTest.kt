/*
 * Runs the virtual classes screens in the app against a test server that holds a fixed catalogue,
 * member subscriptions and each member's lists. It checks what the screens show and what they send
 * back. Each test starts its own environment through start, and tearDown closes it. Most tests
 * build a screen with Robolectric, wait through env.waitUntil for the server's answer to land, and
 * read the rows through rowTexts. A screen started by another is seen only as an intent, so each
 * following screen is built from that intent by hand. A member counts as subscribed only after
 * subscribe writes to the server's data.
 */
package com.tortevo.mobile.virtual_classes

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.tortevo.mobile.R
import com.tortevo.mobile.adoption_reporting.AdoptionWork
import com.tortevo.standin.adoption.AdoptionStore
import com.tortevo.mobile.core.video.TortevoVideoPlayerFragment
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingFragment
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListActivity
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeFragment
import com.tortevo.mobile.virtual_classes.widget.VirtualClassesDashboardWidget
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.virtualclasses.VirtualClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Virtual classes in the running app, on the catalogue the stand-in server holds, behind its subscription check. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {

    /**
     * Nullable so that tearDown can tell whether the test ever started an environment. start
     * stores each one here, and openHome reads it, so openHome needs start to have run first.
     */
    private var env: VirtualClassesTestEnvironment? = null

    /**
     * By default the feature names the ondemand content provider. Passing null gives no values,
     * and the environment falls back on its seeded feature. A map replaces the default outright,
     * so a caller that needs the provider lists it again, as the welcome and widget tests do.
     */
    private fun start(featureValues: Map<String, Any>? = mapOf("contentProvider" to "ondemand")) =
        VirtualClassesTestEnvironment(featureValues).also { env = it }

    @After
    fun tearDown() {
        env?.close()
    }

    /** Sets the member subscribed: test code only, the server grants no subscription. */
    private fun subscribe(env: VirtualClassesTestEnvironment) {
        // Writing to the server's subscription map, keyed by the member's uuid, makes the next
        // subscription check answer eligible and subscribed.
        env.catalogue.subscriptions[env.member.uuid] = VirtualClassesData.Subscription(isEligible = true, hasSubscription = true)
    }

    @Test
    fun anUnsubscribedMembersClassesAreLockedAndAClassLeadsToTheUpgradeScreen() {
        val env = start()
        val home = openHome()
        val featured = list(home, R.id.vc_featured_list)
        // Waiting on rows means the landing has had its server answers, including the subscription
        // check read just below.
        env.waitUntil { rowTexts(featured).isNotEmpty() }

        // the server found the member not eligible: the app keeps it, and the rows show a lock
        assertEquals(false, env.isSubscriptionEligable.get()?.get("ondemand"))
        assertTrue(featured.getChildAt(0).findViewById<View>(R.id.vc_video_lock).visibility == View.VISIBLE)
        // activating is refused: the subscription is bought, not activated
        assertFalse(runCatching { env.api.activateSubscription() }.isSuccess)

        // The first featured row opens video details. For a locked member, that screen at once
        // starts the upgrade screen and finishes itself.
        featured.getChildAt(0).performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(VirtualClassVideoDetailsActivity::class.java.name, details.component?.className)
        // Robolectric only records started intents, so the details screen is built from the
        // recorded intent to let it run its own check.
        val detailsActivity = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java, details).setup().get()
        assertEquals(VirtualClassesUpgradeActivity::class.java.name,
            shadowOf(detailsActivity).nextStartedActivity.component?.className)
        assertTrue(detailsActivity.isFinishing)

        // The upgrade screen is built from its own intent; its title reflects the locked state.
        val upgrade = Robolectric.buildActivity(VirtualClassesUpgradeActivity::class.java,
            VirtualClassesUpgradeActivity.createIntent(env.context)).setup().get()
        assertEquals("Virtual classes are locked", upgrade.findViewById<TextView>(R.id.vc_upgrade_title).text.toString())
    }

    @Test
    fun upgradeNowOpensTheUpgradePageAndBackFromItTheStillLockedMemberLeavesTheUpgradeScreen() {
        val env = start(null) // the seeded feature names the brand's upgrade page
        env.isSubscriptionEligable.set(mapOf("ondemand" to false)) // as the landing keeps the server's answer
        val controller = Robolectric.buildActivity(VirtualClassesUpgradeActivity::class.java,
            VirtualClassesUpgradeActivity.createIntent(env.context)).setup()
        val upgrade = controller.get()

        // The button starts a result-forwarding activity through the application. Building that
        // activity lets it start the upgrade page for a result, which is the intent checked next.
        upgrade.findViewById<View>(R.id.vc_upgrade_button).performClick()
        val shadowIntent = shadowOf(env.context as android.app.Application).nextStartedActivity
        val shadow = Robolectric.buildActivity(
            com.tortevo.mobile.core.util.activity_result.ShadowActivityResult.ShadowActivity::class.java, shadowIntent).setup().get()
        val page = shadowOf(shadow).nextStartedActivityForResult
        assertEquals("https://morefitness.example/upgrade", page.intent.dataString)

        // the member comes back from the page: the subscription is checked again, and it is still not there
        shadowOf(shadow).receiveResult(page.intent, android.app.Activity.RESULT_OK, null)
        // Pausing and resuming the upgrade screen triggers its subscription check again. With the
        // answer still not eligible, the screen finishes itself.
        controller.pause().resume()
        env.waitUntil { upgrade.isFinishing }
        assertEquals(false, env.isSubscriptionEligable.get()?.get("ondemand"))
    }

    @Test
    fun withASubscriptionTheLandingShowsTheServersFeaturedVideosAndPrograms() {
        val env = start()
        subscribe(env)
        val home = openHome()
        val featured = list(home, R.id.vc_featured_list)
        val programs = list(home, R.id.vc_programs_list)
        // The two lists fill from separate answers, so the wait covers both counts, 3 featured
        // videos and 4 programs, before either is read.
        env.waitUntil { rowTexts(featured).size == 3 && rowTexts(programs).size == 4 }

        assertEquals(listOf("Core Burn", "Easy Ride", "Morning Flow"), rowTexts(featured).map { it.first() })
        assertEquals(listOf("Core Strength", "Indoor Cycling", "Yoga Flow", "HIIT Express"), rowTexts(programs).map { it.first() })
        assertEquals(true, env.isSubscriptionEligable.get()?.get("ondemand"))
        // With the subscription set, the featured rows carry no lock.
        assertTrue(featured.getChildAt(0).findViewById<View>(R.id.vc_video_lock).visibility != View.VISIBLE)
    }

    @Test
    fun theWelcomeScreenShowsOnceAndItsNewsletterOptInReachesTheServer() {
        // The map replaces the default values, so it repeats the content provider next to the
        // welcome and email flags.
        val env = start(mapOf("contentProvider" to "ondemand", "welcomeScreenEnabled" to true, "emailNotificationsEnabled" to true))
        subscribe(env)
        val home = openHome()
        env.waitUntil { welcome(home) != null }

        val root = welcome(home)!!.requireView()
        // single() fails unless the welcome screen holds exactly one toggle, the newsletter
        // opt-in, which is turned on before confirming.
        StartHarness.views(root).filterIsInstance<CompoundButton>().single().isChecked = true
        root.findViewById<View>(R.id.check_button).performClick()
        // Confirming removes the welcome fragment and lets the landing load its featured rows;
        // both must happen before the server is checked.
        env.waitUntil { welcome(home) == null && rowTexts(list(home, R.id.vc_featured_list)).size == 3 }

        assertTrue(env.catalogue.newsletterSubscribers.contains(env.member.uuid))
        // The shown flag is kept per content provider, and it is what keeps the welcome from
        // showing a second time.
        assertEquals(true, env.welcomeWasShown.get()?.get("ondemand"))
    }

    @Test
    fun aSearchForAWordListsTheMatchingPrograms() {
        val env = start()
        val search = Robolectric.buildActivity(VirtualClassesTabbedActivity::class.java,
            VirtualClassesTabbedActivity.createIntent(env.context)).setup().get()
        // The query is only part of a word: "cycl" matches Indoor Cycling alone among the four
        // programs.
        search.findViewById<EditText>(R.id.vc_search_query).setText("cycl")
        search.findViewById<View>(R.id.vc_search_button).performClick()
        val results = search.findViewById<RecyclerView>(R.id.vc_search_results)
        env.waitUntil { rowTexts(results).isNotEmpty() }

        assertEquals(listOf("Indoor Cycling"), rowTexts(results).map { it.first() })
    }

    @Test
    fun theVideosTabFindsTheMatchingVideosAndNarrowsThemByDuration() {
        val env = start()
        val search = Robolectric.buildActivity(VirtualClassesTabbedActivity::class.java,
            VirtualClassesTabbedActivity.createIntent(env.context)).setup().get()
        search.findViewById<EditText>(R.id.vc_search_query).setText("core")
        search.findViewById<View>(R.id.vc_search_button).performClick()
        val results = search.findViewById<RecyclerView>(R.id.vc_search_results)
        // The search opens on programs: one matching program, whose second text counts its videos.
        env.waitUntil { rowTexts(results) == listOf(listOf("Core Strength", "3 videos")) }
        search.findViewById<View>(R.id.vc_search_tab_videos).performClick()
        // The videos tab runs the same query over videos and finds three whose names hold "core".
        env.waitUntil { rowTexts(results).size == 3 }
        assertEquals(listOf("Core Basics", "Core Burn", "Core Power"), rowTexts(results).map { it.first() })

        // The up-to-30-minutes filter drops Core Power and keeps the two videos of 15 and 25
        // minutes; each row reads its name, then its duration.
        search.findViewById<CompoundButton>(R.id.vc_filter_up_to_30).isChecked = true
        env.waitUntil { rowTexts(results).size == 2 }
        assertEquals(listOf(listOf("Core Basics", "15 min"), listOf("Core Burn", "25 min")), rowTexts(results))
    }

    @Test
    fun allProgramsListTheServersProgramsAndAProgramShowsItsVideosAndJoinsMyList() {
        val env = start()
        val all = Robolectric.buildActivity(VirtualClassesListActivity::class.java,
            VirtualClassesListActivity.createIntent(env.context)).setup().get()
        val programs = all.findViewById<RecyclerView>(R.id.vc_list)
        env.waitUntil { rowTexts(programs).size == 4 }
        assertEquals(listOf("Core Strength", "Indoor Cycling", "Yoga Flow", "HIIT Express"), rowTexts(programs).map { it.first() })

        // Child 2 is the third program, Yoga Flow, and the intent carries its id, yoga.
        programs.getChildAt(2).performClick()
        val opened = shadowOf(all).nextStartedActivity
        assertEquals("yoga", opened.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID))
        val details = Robolectric.buildActivity(VirtualClassesProgramDetailsActivity::class.java, opened).setup().get()
        val videos = details.findViewById<RecyclerView>(R.id.vc_program_videos)
        env.waitUntil { rowTexts(videos).size == 2 }
        assertEquals("Yoga Flow", details.findViewById<TextView>(R.id.vc_program_title).text.toString())
        assertEquals(listOf("Morning Flow", "Deep Stretch"), rowTexts(videos).map { it.first() })

        val myListButton = details.findViewById<TextView>(R.id.vc_program_my_list)
        myListButton.performClick()
        // The button's label flips once the server has added the program, which shows the write
        // has finished.
        env.waitUntil { myListButton.text.toString() == "Remove from my list" }
        val myPrograms = Robolectric.buildActivity(VirtualClassesMyListActivity::class.java,
            VirtualClassesMyListActivity.createIntent(env.context, true)).setup().get()
        val list = myPrograms.findViewById<RecyclerView>(R.id.vc_list)
        env.waitUntil { rowTexts(list).isNotEmpty() }
        assertEquals(listOf("Yoga Flow"), rowTexts(list).map { it.first() })
    }

    @Test
    fun aVideoAddedToMyListStaysThere() {
        val env = start()
        subscribe(env)
        val details = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java,
            VirtualClassVideoDetailsActivity.createIntent(env.context, "core-2", "")).setup().get()
        env.waitUntil { details.findViewById<TextView>(R.id.vc_video_details_title)?.text.toString() == "Core Burn" }
        // Reads the resource id that the star's drawable was made from, so the outlined and filled
        // states can be compared.
        val star = { shadowOf(details.findViewById<ImageView>(R.id.vc_video_details_my_list).drawable).createdFromResId }
        assertEquals(R.drawable.ic_egym_star_outlined, star())

        details.findViewById<View>(R.id.vc_video_details_my_list).performClick()
        env.waitUntil { star() == R.drawable.ic_egym_star_filled }

        // Each pass builds a fresh my-list screen, and each must list the saved video.
        repeat(2) {
            val myList = Robolectric.buildActivity(VirtualClassesMyListActivity::class.java,
                VirtualClassesMyListActivity.createIntent(env.context, false)).setup().get()
            val list = myList.findViewById<RecyclerView>(R.id.vc_list)
            env.waitUntil { rowTexts(list).isNotEmpty() }
            assertEquals(listOf("Core Burn"), rowTexts(list).map { it.first() })
        }
    }

    @Test
    fun closingAVideoSendsItsAdoptionReport() {
        val env = start()
        subscribe(env)
        // Made before the screen opens, so the report work that closing the screen enqueues can be
        // read from it.
        val work = AdoptionWork(env.context)
        val screen = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java,
            VirtualClassVideoDetailsActivity.createIntent(env.context, "core-2", "")).setup()
        env.waitUntil { screen.get().findViewById<TextView>(R.id.vc_video_details_title)?.text.toString() == "Core Burn" }

        // Taking the screen through pause, stop and destroy closes the video and enqueues the
        // report; the work is then run by hand.
        screen.pause().stop().destroy()
        env.waitUntil { work.enqueued() != null }
        work.run(work.enqueued()!!)

        // single() also proves that closing the screen sent one report, not several.
        val report = env.signedIn.server.store(AdoptionStore::class.java).all().single()
        assertEquals("Virtual_Class_Video_Tracked", report.path("action").asText())
        assertEquals("core-2", report.path("properties").path("class_id").asText())
        assertEquals("Core Burn", report.path("properties").path("class_name").asText())
    }

    @Test
    fun takingAClassPlaysItInThePlayerAndListsItAsRecentlyPlayed() {
        val env = start()
        subscribe(env)
        val details = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java,
            VirtualClassVideoDetailsActivity.createIntent(env.context, "yoga-1", "")).setup().get()
        // The play button becomes visible only after the details have loaded, so the click waits
        // for it.
        env.waitUntil { details.findViewById<View>(R.id.vc_video_details_play).visibility == View.VISIBLE }

        details.findViewById<View>(R.id.vc_video_details_play).performClick()
        // The player fragment appears after the click. The wait holds until its player is playing
        // and its media source is the class's video file.
        env.waitUntil {
            val player = details.supportFragmentManager.fragments.filterIsInstance<TortevoVideoPlayerFragment>().singleOrNull()
            val exoPlayer = player?.view?.findViewById<PlayerView>(R.id.exoplayerview_activity_video)?.player
            exoPlayer?.isPlaying == true &&
                (exoPlayer as SimpleExoPlayer).mediaSource?.uri.toString() == "https://cdn.example/virtual-classes/videos/yoga-1.mp4"
        }
        // A home screen opened afterwards must list the class just played under recently played.
        val home = openHome()
        val recent = list(home, R.id.vc_recent_list)
        env.waitUntil { rowTexts(recent).isNotEmpty() }
        assertEquals(listOf("Morning Flow"), rowTexts(recent).map { it.first() })
    }

    @Test
    fun theDashboardShowsTheVirtualClassesWidgetAndItsTileOpensTheVirtualClasses() {
        // A widget entry in the feature's values puts the virtual classes tile on the dashboard.
        val env = start(mapOf("contentProvider" to "ondemand", "widget" to mapOf("type" to "virtualClasses", "preferences" to emptyMap<String, Any>())))
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        env.waitUntil { widget(dashboard)?.view != null }

        // The first view with a click listener, in StartHarness.views order, is taken as the
        // tile's tap target.
        StartHarness.views(widget(dashboard)!!.requireView()).first { it.hasOnClickListeners() }.performClick()

        assertEquals(VirtualClassesHomeActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    private fun widget(activity: FragmentActivity): VirtualClassesDashboardWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<VirtualClassesDashboardWidget>().firstOrNull()

    /**
     * Walks the fragment tree depth first, each fragment before its children, so a widget held in
     * a child fragment manager is found too.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun anUnsubscribedMemberGetsNoVideoFromTheServer() {
        val env = start()
        // Without a subscription, the details call fails and runCatching turns the failure into
        // null; the same call succeeds once subscribe has run.
        assertNull(runCatching { env.api.fetchVideoDetails("core-2") }.getOrNull())
        subscribe(env)
        assertEquals("Core Burn", env.api.fetchVideoDetails("core-2").brief.name)
    }

    /**
     * Uses the environment's feature intent, so start must run first.
     */
    private fun openHome(): FragmentActivity =
        Robolectric.buildActivity(VirtualClassesHomeActivity::class.java, env!!.featureIntent()).setup().get()

    /**
     * single() fails unless the home screen holds exactly one landing fragment.
     */
    private fun landing(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<VirtualClassesLandingFragment>().single()

    /**
     * singleOrNull gives null while no welcome fragment is there, which lets the waits see it come
     * and go.
     */
    private fun welcome(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<VirtualClassesWelcomeFragment>().singleOrNull()

    private fun list(activity: FragmentActivity, id: Int): RecyclerView = landing(activity).requireView().findViewById(id)

    /** The texts of each row the list shows (laid out on a tall screen). */
    private fun rowTexts(list: RecyclerView): List<List<String>> {
        // A RecyclerView creates child views only while laid out, so it is measured and laid out
        // at 1080 × 4000 pixels to give every row room. The second pass picks up adapter changes
        // that idling the main looper delivered after the first.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each row's texts come in StartHarness.views order, and the tests read the first one as
        // the row's name.
        return (0 until list.childCount).map { StartHarness.views(list.getChildAt(it)).filterIsInstance<TextView>().map { v -> v.text.toString() } }
    }

}
