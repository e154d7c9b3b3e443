package com.tortevo.mobile.request_trainer

import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.model.RequestTrainerFeature
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.request_trainer.navigation.IRequestTrainerNavigation
import com.tortevo.mobile.request_trainer.presenter.RequestTrainerPresenter
import com.tortevo.mobile.request_trainer.usecase.RequestTrainerUseCase
import com.tortevo.mobile.request_trainer.view.IRequestTrainerView
import com.tortevo.standin.StandInServer
import com.tortevo.standin.account.AccountStore
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trainer request with a phone number and a goal reaches the server; an empty phone is refused. */
@RunWith(RobolectricTestRunner::class)
class RequestTrainerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, and `tearDown`
     * closes it.
     */
    private val server = StandInServer.start()
    /**
     * Coroutines run on the main dispatcher, which `waitFor` advances by idling the main looper. A
     * `SupervisorJob` keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val navigation = RecordingNavigation()
    /**
     * Counts how often the presenter asks for the goal-type chooser.
     */
    private val view = object : IRequestTrainerView {
        var goalTypesShown = 0
        override fun showChangeGoalTypeView() {
            goalTypesShown++
        }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Builds the presenter for `feature`; null leaves the use case to its built-in header and goal
     * types. By the time this returns, navigation already holds a header and the first goal type,
     * as the first test checks.
     */
    private fun openForm(feature: RequestTrainerFeature? = null): RequestTrainerPresenter {
        MobileApiUrl.setBase(server.url())
        val users = SignInArea.store(server)
        // The created user gets a session on the server. Its id becomes the `JSESSIONID` cookie
        // value in the credentials the client sends.
        val user = users.addUser(SignInStore.User().apply { email = "ann@example.com"; password = "secret" })
        val credentials = UserCredentials().apply {
            uuid = user.uuid
            sessionId = "JSESSIONID=" + users.openSession(user)
        }
        // Unknown JSON properties are ignored, so extra fields in the server's answers do not fail
        // parsing.
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // The client reads the credentials through a lambda that returns the object built above.
        val api = ExerciserClient({ credentials }, OkHttpClient(), mapper)
        val useCase = RequestTrainerUseCase(feature, api, scope, NetworkInfoUseCase(context), context)
        return RequestTrainerPresenter(useCase, navigation).also { it.setView(view) }
    }

    /**
     * Idles the main looper and sleeps 10 ms per pass until `done` holds or 10 seconds pass. Then
     * `check` throws "timed out" if `done` is still false. A condition that already holds returns
     * without one pass.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done()) { "timed out" }
    }

    @Test
    fun aRequestWithPhoneAndGoalReachesTheServer() {
        val presenter = openForm()
        assertTrue(navigation.header.isNotEmpty())
        assertEquals("eGym onboarding", navigation.goalType)

        presenter.changeGoalType()
        // Index 1 of the built-in goal types is personal training, as the label and the code on
        // the server show.
        presenter.onGoalTypeChanged(1)
        // Surrounding spaces are trimmed, so the server stores the number without them.
        presenter.onPhoneTextChanged(" +49 170 1234567 ")
        presenter.onCommentsTextChanged("Knee-friendly plan, please")
        presenter.onSendClicked()
        waitFor { navigation.sent || navigation.failed }

        assertEquals(1, view.goalTypesShown)
        assertEquals("Personal training", navigation.goalType)
        assertTrue(navigation.sent)
        val requests = server.store(AccountStore::class.java).trainerRequests()
        assertEquals(1, requests.size)
        assertEquals("+49 170 1234567", requests[0].phone)
        assertEquals(RequestTrainerUseCase.PERSONAL_TRAINING, requests[0].goalType)
        // The server gets both the goal type's code and its label, the label as `topic`.
        assertEquals("Personal training", requests[0].topic)
        assertEquals("Knee-friendly plan, please", requests[0].comments)
    }

    @Test
    fun anEmptyPhoneIsRefused() {
        val presenter = openForm()
        // A phone of spaces only counts as empty. One idle is enough because the refusal happens
        // before any request could be sent.
        presenter.onPhoneTextChanged("   ")
        presenter.onSendClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(navigation.phoneRequired)
        assertTrue(server.store(AccountStore::class.java).trainerRequests().isEmpty())
    }

    @Test
    fun theClubsGoalTypesAndHeaderComeFromTheFeature() {
        // Header and goal-type names are maps keyed by language, and this test reads the English
        // entries.
        val values = mapOf<String, Any>(
            "requestTrainerHeader" to mapOf("en" to "Book a session with our coaches"),
            "requestTrainerGoalTypes" to listOf(
                mapOf("type" to "BOXING", "name" to mapOf("en" to "Boxing basics")),
                mapOf("type" to "YOGA", "name" to mapOf("en" to "Yoga intro"))
            )
        )
        val feature = RequestTrainerFeature(context, "requestTrainer", "requestTrainer", "main", enabled, 0, 1, values)
        val presenter = openForm(feature)
        assertEquals("Book a session with our coaches", navigation.header)
        // With this feature, the first goal type shown is the feature's first entry, not the
        // built-in default.
        assertEquals("Boxing basics", navigation.goalType)

        presenter.onGoalTypeChanged(1)
        presenter.onPhoneTextChanged("0301234")
        presenter.onSendClicked()
        waitFor { navigation.sent || navigation.failed }

        val request = server.store(AccountStore::class.java).trainerRequests().single()
        // Index 1 picks the second entry of the feature's list, and its `type` is sent as the goal
        // type and its English name as the topic.
        assertEquals("YOGA", request.goalType)
        assertEquals("Yoga intro", request.topic)
    }

    /**
     * Feature state used in the last test: type 0, with no lock reason and no privacy consent
     * status.
     */
    private val enabled = object : State {
        override fun type() = 0
        override fun lockReason(): String? = null
        override fun privacyConsentStatus(): String? = null
    }

    /**
     * Records the last header and goal-type label shown and sets a flag for each outcome. Sending
     * progress is ignored.
     */
    private class RecordingNavigation : IRequestTrainerNavigation {
        var header = ""
        var goalType = ""
        var phoneRequired = false
        var sent = false
        var failed = false
        override fun showHeader(text: String) { header = text }
        override fun showGoalType(label: String) { goalType = label }
        override fun showPhoneRequired() { phoneRequired = true }
        override fun showSending(sending: Boolean) {}
        override fun showRequestSent() { sent = true }
        override fun showRequestFailed() { failed = true }
    }
}
