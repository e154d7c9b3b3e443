/*
 * Builds a CheckInReportPresenter from the app's real use case, HTTP client, in-memory Room
 * database, data adapter and email validator. The view, navigation, feature flags, analytics,
 * progress and profile are recording proxies. The view proxy records each method name it receives
 * in viewCalls, and the navigation stores goBack's flag in wentBackWithRecurring. The test
 * therefore judges the presenter by what it called and by what the server received. The use case
 * works on MainScope, so waitFor turns the main looper until a condition holds. tearDown cancels
 * the scope before closing the database and the server.
 */
package com.tortevo.mobile.checkin_history.report.create.presenter

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.checkin_history.client.CheckInHistoryClient
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDatabase
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature
import com.tortevo.mobile.checkin_history.report.create.adapter.CheckInReportDataAdapter
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.checkin_history.report.create.navigation.ICheckInReportNavigation
import com.tortevo.mobile.checkin_history.report.create.view.CheckInReportView
import com.tortevo.mobile.checkin_history.report.create.view.ICheckInReportView
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.LongMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.Validators
import com.tortevo.mobile.core.util.constraint.EmailConstraint
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.standin.checkin.CheckinData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The check-in report screen's presenter on the app's use case, client, database and email validator, against the
 * stand-in server: the screen's view and navigation are recorded.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInReportPresenterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The use case launches its work on this scope, and that work runs on the main looper.
     */
    private val scope = MainScope()
    private lateinit var server: StandInServer
    private lateinit var data: CheckinData
    private lateinit var userId: String
    private lateinit var database: CheckInHistoryDatabase
    /**
     * Names of the view methods the presenter called, in call order.
     */
    private val viewCalls = mutableListOf<String>()
    /**
     * Null until the presenter navigates back; after that, the recurring flag it passed.
     */
    private var wentBackWithRecurring: Boolean? = null

    @Before
    fun setUp() {
        server = StandInServer.start()
        MobileApiUrl.setBase(server.url())
        val store = SignInArea.store(server)
        val user = store.addUser(SignInStore.User().apply { email = "ann@example.com"; password = "secret" })
        userId = user.uuid
        data = server.store(CheckinData::class.java)
        // The user's only check-in.
        data.addCheckIn(userId, CheckinData.CheckIn(LocalDateTime.parse("2026-10-05T18:30:00"), "UTC", "Downtown", null))
        // Main-thread queries are allowed because the use case's work runs on the main looper
        // here.
        database = Room.inMemoryDatabaseBuilder(context, CheckInHistoryDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, so no coroutine that is still running reaches the closed
        // database or server.
        scope.cancel()
        database.close()
        server.close()
    }

    @Test
    fun anEmptyOrBadEmailIsRefusedAndAGoodOneRequestsTheReport() {
        val presenter = presenter()
        // Each view call is recorded by name and answered with null.
        presenter.setView(recording(ICheckInReportView::class.java) { name, _ -> viewCalls += name; null })
        // showContent marks that the presenter has finished loading; input is given only after
        // that.
        waitFor { "showContent" in viewCalls }
        presenter.onPeriodTypeChanged(ReportPeriod.MONTH)

        presenter.onEmailChanged("")
        // An empty field fails the validator's non-empty rule.
        presenter.onReportRequested()
        presenter.onEmailChanged("ann@example")
        // An address with no dot after the @ is refused as well, which makes two errors in all,
        // with no request sent.
        presenter.onReportRequested()
        assertEquals(2, viewCalls.count { it == "showIncorrectEmailError" })
        assertTrue(data.reportRequests(userId).isEmpty())

        presenter.onEmailChanged("ann.smith@example.com")
        presenter.onRecurringReportRequestChanged(true)
        // With a valid address and the recurring flag on, the request goes out and the presenter
        // then navigates back.
        presenter.onReportRequested()
        waitFor { wentBackWithRecurring != null }

        assertEquals(true, wentBackWithRecurring)
        val request = data.reportRequests(userId).single()
        assertEquals("ann.smith@example.com", request.email)
        assertEquals("MONTH", request.reportingInterval)
        // The server holds the report both as a request and as a recurring report.
        assertEquals(listOf("MONTH"), data.recurringReports(userId).map { it.reportingInterval })
    }

    /**
     * Wires the presenter to real collaborators where the code under test needs them, and to
     * proxies for the rest.
     */
    private fun presenter(): CheckInReportPresenter {
        val credentials = UserCredentials().apply {
            uuid = userId
            // A new session is opened for the same user on each call.
            sessionId = "JSESSIONID=" + SignInArea.store(server).openSession(SignInArea.store(server).user("ann@example.com"))
        }
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val client = CheckInHistoryClient({ credentials }, OkHttpClient(), mapper)
        // getLocale answers Locale.US; every other method answers "en".
        val localisation = recording(ILocalisationUseCase::class.java) { name, _ -> if (name == "getLocale") Locale.US else "en" }
        val systemUtils = SystemUtils(context)
        val dateTime = DateTimeUseCase(context)
        // The same Preference goes to both the use case and the presenter, so they share one
        // stored first check-in value.
        val firstCheckIn = Preference(context.getSharedPreferences("test", Context.MODE_PRIVATE), "first", LongMapperAdapter())
        val useCase = CheckInHistoryUseCase(scope, NetworkInfoUseCase(context), client, database.checkInHistoryDao(),
            systemUtils, dateTime, localisation, firstCheckIn)
        // NetworkingErrorView needs a real activity, so a plain one is built and taken through its
        // lifecycle by setup().
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The toaster, analytics and progress proxies answer null. The feature proxy answers false
        // for recurringReportsDisabled, which leaves recurring reports on. The profile proxy
        // supplies the member's email and full name.
        return CheckInReportPresenter(
            CheckInReportDataAdapter(CheckInReportView(recording(IToaster::class.java) { _, _ -> null }), dateTime, localisation, context),
            systemUtils,
            localisation,
            useCase,
            object : ICheckInReportNavigation {
                override fun goBack(isRecurringReport: Boolean) {
                    // Records the flag so the test can wait on it and check it.
                    wentBackWithRecurring = isRecurringReport
                }
            },
            recording(CheckInHistoryFeature::class.java) { name, _ -> if (name == "recurringReportsDisabled") false else null },
            recording(AnalyticsTracker::class.java) { _, _ -> null },
            recording(Progressing::class.java) { _, _ -> null },
            NetworkingErrorView(activity),
            recording(IUserProfileModularizedRepository::class.java) { name, _ ->
                when (name) {
                    "getUserEmail" -> "ann@example.com"
                    "getUserFullName" -> "Ann Smith"
                    else -> null
                }
            },
            Validators.createNonEmpty().add(EmailConstraint()).build(),
            firstCheckIn
        )
    }

    /** Runs the main looper (where the use case reports) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after ten seconds, with an IllegalStateException from check.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs pending main-looper work, which is where the use case's results arrive.
            shadowOf(Looper.getMainLooper()).idle()
            // The pause lets work on other threads progress between idles.
            Thread.sleep(20)
        }
    }

    /**
     * Answers Object's methods itself: equals is always false, hashCode is 0 and toString is the
     * interface's simple name. Every other call goes to answer with the method name and arguments,
     * and its result is returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> recording(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance when (method.name) { "equals" -> false; "hashCode" -> 0; else -> type.simpleName }
            answer(method.name, args)
        } as T
}
