/*
 * Builds FindAClass2ListUseCase by hand in setUp, from the app component's DAOs, the signed-in
 * credentials and a location source that never emits, then calls its load methods directly. load
 * turns each callback-style call into a return value by polling until onData or onError has fired,
 * and rethrows any error. Every query uses a window fixed to tomorrow in UTC. Fresh loads fill the
 * classes table, which the cached read and the activity query later read back.
 */
package com.tortevo.mobile.findaclass2.list

import com.tortevo.mobile.start.ui.SignedInApp
import android.location.Location
import androidx.lifecycle.LiveData
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.IRxLocationUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The classes of a day for the chosen clubs, as Find a Class 2's list asks its use case for them: loaded
 * from the stand-in server into the app's classes table (LoadCanonicalClassesTask) and read back filtered.
 */
@RunWith(RobolectricTestRunner::class)
class FindAClass2ListUseCaseTest {

    /**
     * SignedInApp both signs in and runs the server. server is that same instance, closed after
     * each test.
     */
    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private lateinit var me: UserCredentials
    private lateinit var useCase: FindAClass2ListUseCase
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * Tomorrow at 00:00 UTC, in epoch milliseconds.
     */
    private val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    /**
     * endTime adds 86,399,999 ms, one millisecond short of 24 hours, so the window covers
     * tomorrow's UTC day and stops before the next day's first millisecond.
     */
    private val day = CanonicalClassQueryParams(startTime = tomorrow, endTime = tomorrow + 86_399_999L)

    @Before
    fun setUp() {
        me = signedIn.credentials
        val component = TortevoApplication.getComponent()
        // NoLocation reports location settings off and permission denied, and never emits a
        // location.
        useCase = FindAClass2ListUseCase(app, GroupXStartTimeUseCase(), me, NetworkInfoUseCase(app), NoLocation,
            component.classesDao(), component.allowedOptionsDao(), component.companiesDao())
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theDayShowsTheClassesOfTheChosenClubsAndTheActivityFilterNarrowsThem() {
        // That day the home club has two classes, and the load records no per-club error.
        val home = load { useCase.getHomeClubClassesFresh(it, day) }
        assertEquals(listOf("Morning Yoga", "Spinning"), home.classList.map { it.groupXClass.brief.name })
        assertTrue(home.errorMap.isEmpty())

        // club-east has the same two classes, so four rows come back, each carrying its own club's
        // id.
        val clubs = listOf(me.homeClubUuid, "club-east")
        val both = load { useCase.getCustomLocationsClassesFresh(it, clubs, day) }
        assertEquals(setOf("Morning Yoga" to me.homeClubUuid, "Morning Yoga" to "club-east",
            "Spinning" to me.homeClubUuid, "Spinning" to "club-east"),
            both.classList.map { it.groupXClass.brief.name to it.groupXClass.clubUuid }.toSet())
        // The set comparison ignores order and duplicates, so this size check makes sure no row is
        // missing or doubled.
        assertEquals(4, both.classList.size)
        val starts = both.classList.map { it.groupXClass.brief.startDateTime }
        // The rows of both clubs are merged in start-time order, not grouped by club.
        assertEquals(starts.sorted(), starts)

        // The cached read keeps the start and end of the day and adds the yoga activity id. It
        // returns one yoga class per club, read from what the fresh loads stored.
        val yoga = load { useCase.getCustomLocationsCachedClasses(it, clubs, day.copy(activityIds = listOf("yoga"))) }
        assertEquals(listOf("Morning Yoga", "Morning Yoga"), yoga.classList.map { it.groupXClass.brief.name })
    }

    @Test
    fun aClassTheClubTookOffItsTimetableLeavesTheListOnRefreshButABookedOneStays() {
        // Books the member into the morning yoga class on the server before the first load.
        TortevoApplication.getComponent().groupXApi().addToClass(me.homeClubUuid, "yoga-morning", me.uuid, null)
        load { useCase.getHomeClubClassesFresh(it, day) }
        // Cancelling on the server after the first load leaves both classes in the local table, so
        // the refresh must drop them.
        val data = server.store(ClassesData::class.java)
        data.cancelClass(me.homeClubUuid, "spin-noon")
        data.cancelClass(me.homeClubUuid, "yoga-morning")

        val refreshed = load { useCase.getHomeClubClassesFresh(it, day) }

        // The cancelled class that wasn't booked is gone. The booked one stays and is still
        // flagged as booked.
        assertEquals(listOf("Morning Yoga"), refreshed.classList.map { it.groupXClass.brief.name })
        assertTrue(refreshed.classList.single().groupXClass.brief.isBooked)
    }

    @Test
    fun theClubsActivitiesAreListedOnceEachByName() {
        // Widens the window to seven days past tomorrow's start, so more of the timetable reaches
        // the table.
        load { useCase.getHomeClubClassesFresh(it, day.copy(endTime = tomorrow + 7 * 86_400_000L)) }

        val activities = TortevoApplication.getComponent().classesDao().getActivityForClub(me.homeClubUuid, 0)
        // The activities come back sorted by name, with no name repeated.
        assertEquals(listOf("Cycling", "HIIT", "Pilates", "Yoga"), awaitValue(activities).map { it.activityName })
    }

    @Test
    fun withoutASessionTheDayShowsTheLoadErrorOfTheClub() {
        // With the session expired, the load still reports data rather than an error: an empty
        // class list, with the failure recorded under the home club's id.
        signedIn.expireSession()
        val result = load { useCase.getHomeClubClassesFresh(it, day) }
        assertTrue(result.classList.isEmpty())
        assertEquals(setOf(me.homeClubUuid), result.errorMap.keys)
    }

    /**
     * Polls until either callback has fired. A reported error is rethrown so the test fails with
     * it. If the wait ends with neither callback fired, the test fails with "no classes came".
     */
    private fun load(start: (UseCaseObserver<CanonicalClassesLoadResult>) -> Unit): CanonicalClassesLoadResult {
        var result: CanonicalClassesLoadResult? = null
        var error: Throwable? = null
        start(object : UseCaseObserver<CanonicalClassesLoadResult> {
            override fun onData(data: CanonicalClassesLoadResult) { result = data }
            override fun onError(e: Throwable) { error = e }
        })
        StartHarness.waitUntil { result != null || error != null }
        error?.let { throw it }
        return result ?: throw AssertionError("no classes came")
    }

    private fun <T> awaitValue(liveData: LiveData<T>): T {
        var value: T? = null
        // observeForever delivers values without a lifecycle owner. A null emission keeps the wait
        // going.
        liveData.observeForever { value = it }
        StartHarness.waitUntil { value != null }
        return value!!
    }

    /**
     * Empty location stream, location settings off and permission denied.
     */
    private object NoLocation : IRxLocationUseCase {
        override val location: Observable<Location> = Observable.empty()
        override fun isLocationSettingsEnabled() = false
        override fun isLocationPermissionGranted() = false
    }
}
