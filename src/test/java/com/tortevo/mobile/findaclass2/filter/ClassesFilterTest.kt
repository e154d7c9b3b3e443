/*
 * Drives the class list and its filter screen through Robolectric. Each test builds the list
 * activity, waits until its adapter holds four classes, clicks Filters, pauses the list and opens
 * the intent it started as the filter activity. The filter is then worked only through its visible
 * texts: relayout measures and lays out the window so rows are bound, texts reads what is shown,
 * and tap clicks the nearest clickable ancestor of a matching text. The first test then resumes
 * the paused list and waits for the narrowed result. The other two tests check that a choice in
 * one category narrows what the other category offers.
 */
package com.tortevo.mobile.findaclass2.filter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListTest
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.groupx.di.ClassesDataModule
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The class list's Filters button opens the filter; the activity and instructor chosen there (among the
 * home club's classes the server holds) are saved on Apply, and the list shows only the classes they leave.
 */
@RunWith(RobolectricTestRunner::class)
class ClassesFilterTest {

    /**
     * Uses the list's feature definition from FindAClass2ListTest, so both test classes run the
     * list with the same single-location, classes-widget settings.
     */
    private val app = SignedInApp().features(FindAClass2ListTest.FEATURE)

    /**
     * JUnit creates a new instance for each test method, so each test gets its own SignedInApp,
     * closed here.
     */
    @After
    fun tearDown() = app.close()

    @Test
    fun theActivityAndInstructorChosenAreSavedAndTheListShowsTheirClasses() {
        // setup() takes the list through create, start and resume so that it starts loading. The
        // controller is kept so the list can be paused and later resumed.
        val controller = Robolectric.buildActivity(FindAClass2ListActivity::class.java,
            FindAClass2ListActivity.createIntent(app.app)).setup()
        val list = controller.get()
        val classes = list.findViewById<RecyclerView>(R.id.classes_list)
        // Four is how many home-club classes the list shows with no filter. Waiting for them means
        // the later narrowing starts from the full list.
        app.waitUntil { shownClasses(classes).size == 4 }

        list.findViewById<View>(R.id.filter_btn).performClick()
        // Pausing here lets controller.resume() below bring the list back to the foreground, as
        // returning from the filter would.
        controller.pause()
        // The click only records the started intent on the activity's shadow. StartHarness.open
        // turns that intent into the running filter screen.
        val filter = StartHarness.open(shadowOf(list).nextStartedActivity)
        waitForText(filter, "Class type")
        // A category shows its options only after its header is tapped, so each header tap is
        // followed by a wait for an option text.
        tap(filter, "Class type")
        waitForText(filter, "Pilates")
        tap(filter, "Pilates")
        tap(filter, "Instructor")
        waitForText(filter, "Anna Berg")
        tap(filter, "Anna Berg")
        // Apply must both finish the filter screen and store the choice. Both are checked next,
        // the choice through the preference the app's module provides.
        filter.findViewById<View>(R.id.filter_apply_btn).performClick()

        assertTrue(filter.isFinishing)
        // A new ClassesDataModule with the application's object mapper reads the stored
        // FilterSettings. The !! fails the test if nothing was saved.
        val saved = ClassesDataModule().provideFilterSettingsPreference(app.app, TortevoApplication.getComponent().objectMapper()).get()!!
        assertEquals(listOf(ActivityFilterCategory("pilates", "Pilates")), saved.activityFilter)
        assertEquals(listOf(InstructorFilterCategory("i-anna", "Anna Berg")), saved.instructorFilter)

        // Back on the list, only the Pilates class of the four may remain.
        controller.resume()
        app.waitUntil { shownClasses(classes) == listOf("Pilates") }
    }

    @Test
    fun theInstructorsOfferedAreThoseOfTheClassTypeJustChosen() {
        val filter = openFilter()
        waitForText(filter, "Class type")
        tap(filter, "Class type")
        waitForText(filter, "Pilates")
        tap(filter, "Pilates")
        tap(filter, "Instructor")
        waitForText(filter, "Anna Berg")
        // This runs after the expected instructor has appeared, so a missing name can't just be a
        // row that isn't bound yet. The message lists every shown text.
        assertFalse("only Pilates' instructor: ${texts(filter)}", texts(filter).contains("Ben Kurz"))
    }

    @Test
    fun theClassTypesOfferedAreThoseOfTheInstructorJustChosen() {
        val filter = openFilter()
        waitForText(filter, "Instructor")
        tap(filter, "Instructor")
        waitForText(filter, "Anna Berg")
        tap(filter, "Anna Berg")
        tap(filter, "Class type")
        waitForText(filter, "Pilates")
        assertFalse("only Anna Berg's class types: ${texts(filter)}", texts(filter).contains("Cycling"))
    }

    /** Opens the filter from the class list once the list shows the home club's classes. */
    private fun openFilter(): Activity {
        // Starts the same way as the first test, but the controller isn't returned, so the list
        // stays paused for the rest of the test.
        val controller = Robolectric.buildActivity(FindAClass2ListActivity::class.java,
            FindAClass2ListActivity.createIntent(app.app)).setup()
        val list = controller.get()
        app.waitUntil { shownClasses(list.findViewById(R.id.classes_list)).size == 4 }
        list.findViewById<View>(R.id.filter_btn).performClick()
        controller.pause()
        return StartHarness.open(shadowOf(list).nextStartedActivity)
    }

    /**
     * Reads the names from the adapter's items rather than from views, keeping only CanonicalClass
     * entries so no other item type is counted.
     */
    private fun shownClasses(list: RecyclerView): List<String> =
        (list.adapter as FindAClass2ListAdapter).items.filterIsInstance<CanonicalClass>().map { it.groupXClass.brief.name }

    private fun waitForText(activity: Activity, text: String) {
        // Lays the window out on every poll so that rows added since the last check are bound
        // before their texts are read.
        StartHarness.waitUntil { relayout(activity); texts(activity).contains(text) }
        // Asserts once more so that a miss reports every text that is shown.
        assertTrue("shows $text: ${texts(activity)}", texts(activity).contains(text))
    }

    /** Lays the screen out now (its lists, nested ones too, show the rows they hold). */
    private fun relayout(activity: Activity) {
        val root = activity.window.decorView
        // Measures at an exact width of 1080 pixels and at most 5000 pixels of height, then lays
        // out at the measured size so every view gets real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    /** Taps the row (or header) that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        relayout(activity)
        // first throws NoSuchElementException when no shown TextView has exactly this text, which
        // fails the test at the tap.
        val view = activity.window.decorView.allViews().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the text through its parents to the first view with a click listener, since
        // the listener may sit on a container rather than on the label. If none has one, the text
        // view itself is clicked.
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view
        row.performClick()
        // Runs the main-looper tasks due within the next 100 ms, so that the click's effects land
        // before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /**
     * Visits depth-first, each parent before its children, with the view itself included. The
     * sequence is lazy, so first in tap stops at the first match.
     */
    private fun View.allViews(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).allViews() } } ?: emptySequence())
}
