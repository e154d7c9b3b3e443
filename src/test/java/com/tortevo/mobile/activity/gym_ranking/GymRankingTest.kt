package com.tortevo.mobile.activity.gym_ranking

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.activity.client.ActivityClient
import com.tortevo.mobile.activity.client.dto.PreviousRankDTO
import com.tortevo.mobile.activity.gym_ranking.adapter.GymRankingAdapter
import com.tortevo.mobile.activity.gym_ranking.adapter.LeaderBoardListAdapter
import com.tortevo.mobile.activity.gym_ranking.navigation.IGymRankingNavigation
import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.usecase.GymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.activity.gym_ranking.view.IGymRankingView
import com.tortevo.mobile.activity.ranking_ended.usecase.IShareRankingResultUseCase
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IntegerMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.standin.StandInServer
import com.tortevo.standin.activity.ActivityArea
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The gym ranking as its module wires it (presenter, use case, adapters, client) against the stand-in server: the
 * user's rank comes from the points the server holds, and "find me" loads pages until the user's row.
 */
@RunWith(RobolectricTestRunner::class)
class GymRankingTest {

    private lateinit var server: StandInServer
    private lateinit var user: SignInStore.User
    private lateinit var credentials: UserCredentials
    /**
     * Main-dispatcher scope handed to the use case; its work runs when idle() drains the main
     * looper, and tearDown cancels it before closing the server.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One instance shared by the recording view, GymRankingView and the presenter, so the
     * positions the tests read are the rows the presenter filled.
     */
    private val leaderBoard = LeaderBoardListAdapter()
    private val view = RecordingView(leaderBoard)

    @Before
    fun setUp() {
        server = StandInServer.start()
        // Set before any client is built, so every request goes to this test's server.
        MobileApiUrl.setBase(server.url())
        val store = SignInArea.store(server)
        user = store.addUser(SignInStore.User().apply {
            email = "rita@example.com"; password = "secret"; firstName = "Rita"; lastName = "Rank"
        })
        credentials = UserCredentials().apply {
            uuid = user.uuid
            // The session the store just opened for the user, in the JSESSIONID= form the
            // credentials carry.
            sessionId = "JSESSIONID=" + store.openSession(user)
            homeClubName = "Downtown"
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun theUsersRankComesFromThePointsTheServerHolds() {
        // 30 seeded members; 1000 points come after Leon Meyer's 1020 and before Mia Novak's 980: 13th of 31.
        ActivityArea.store(server).join(user.uuid, user.email, "Rita Rank")
        ActivityArea.store(server).addPoints(user.uuid, 1000)
        val (presenter, adapter) = presenter()

        presenter.setView(view)
        idle()

        assertTrue(view.contentShown)
        val data = adapter.data
        // Rank 13 puts 12 members above the user. On a first page of 20, the user's row is at
        // position 12 and rank-member-13, pushed down one place, is at position 13.
        assertEquals(13, data.rankOfUser?.rank?.value)
        assertEquals(31, data.leaderBoard?.totalNumberOfUsers)
        assertEquals(20, leaderBoard.itemCount)
        // Read from the GymRankingView the adapter was built with, not from the recording view.
        assertEquals("13th place", gymView.viewModel?.ranking)
        assertEquals(0, leaderBoard.positionOf("rank-member-01"))
        assertEquals(12, leaderBoard.positionOf(user.uuid))
        assertEquals(13, leaderBoard.positionOf("rank-member-13"))
    }

    @Test
    fun findMeLoadsPagesUntilTheUsersRow() {
        // No points: the user is last (31st), on the second page.
        val (presenter, _) = presenter()
        presenter.setView(view)
        idle()
        // -1 is what positionOf gives for an id with no loaded row: the first page holds ranks 1
        // to 20 and the user is 31st.
        assertEquals(-1, leaderBoard.positionOf(user.uuid))

        presenter.onScrollToUserPosition()
        idle()

        // Position 30 is rank 31. Both pages are loaded, 20 plus 11 rows, and the recording view
        // records an id only when its row is present.
        assertEquals(30, leaderBoard.positionOf(user.uuid))
        assertEquals(31, leaderBoard.itemCount)
        assertEquals(user.uuid, view.scrolledTo)
    }

    @Test
    fun aRetryAfterTheLastPageLoadsTheFollowingPagesAgain() {
        // 31 members, 20 a page: the second page is the last one.
        val (presenter, _) = presenter()
        presenter.setView(view)
        idle()
        // Fetches the second and last page: 20 + 11 = 31 rows.
        presenter.loadMore()
        idle()
        assertEquals(31, leaderBoard.itemCount)

        // Retry goes back to the first page of 20 rows. The following loadMore must still fetch
        // the second page, even though the last page was reached before.
        presenter.onRetryClick()
        idle()
        assertEquals(20, leaderBoard.itemCount)
        presenter.loadMore()
        idle()

        assertEquals(31, leaderBoard.itemCount)
    }

    private val gymView = GymRankingView(leaderBoard)

    /**
     * Builds a new presenter and use case for each call, sharing the test's scope, credentials,
     * list adapter and views.
     */
    private fun presenter(): Pair<GymRankingPresenter, GymRankingAdapter> {
        // Unknown JSON fields are ignored, so the DTOs accept fields the server sends that they do
        // not declare.
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // The client gets the credentials through a lambda over the test's field, which setUp
        // fills.
        val api = ActivityClient({ credentials }, OkHttpClient(), mapper)
        val prefs = context.getSharedPreferences("gym_ranking_test", Context.MODE_PRIVATE)
        val localisation = object : ILocalisationUseCase {
            override fun getLocale(): Locale = Locale.ENGLISH
            override fun getLocaleCode(): String = "en"
        }
        val useCase = GymRankingUseCase(
            api,
            { stub(IPrivacyModularizedUseCase::class.java) },
            object : IUserProfileModularizedRepository by stub(IUserProfileModularizedRepository::class.java) {
                override fun isPublic() = true
            },
            stub(INetworkInfoUseCase::class.java),
            scope,
            context,
            SystemUtils(context),
            localisation,
            DateTimeUseCase(context),
            credentials,
            null,
            Preference(prefs, "month", IntegerMapperAdapter(), 0)
        )
        val adapter = GymRankingAdapter(gymView, context, useCase, DateTimeUseCase(context), SystemUtils(context), localisation)
        val navigation = object : IGymRankingNavigation {
            override fun goToFeatureInfo() {}
            override fun onShowRankingEnded() {}
        }
        val share = object : IShareRankingResultUseCase {
            override fun shareRankingResults(rank: PreviousRankDTO, observer: UseCaseObserver<Unit>) {}
        }
        val presenter = GymRankingPresenter(
            useCase,
            Preference(prefs, "welcome", BooleanMapperAdapter(), true),
            NetworkingErrorView(Robolectric.buildActivity(Activity::class.java).get()),
            adapter,
            navigation,
            leaderBoard,
            user.uuid,
            share
        )
        return presenter to adapter
    }

    private fun idle() {
        // Drains the main looper three times in a row, so results that reach it from other threads
        // after one pass are run in a later pass.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Keeps only what the tests check: whether content was shown and which row was scrolled to.
     */
    private class RecordingView(private val leaderBoard: LeaderBoardListAdapter) : IGymRankingView {
        var contentShown = false
        var scrolledTo: String? = null

        override fun showProgress() {}
        override fun showContent() { contentShown = true }
        override fun showError() {}
        override fun showNoInternetError() {}
        override fun showWelcomeView(show: Boolean) {}
        override fun showPrivateState(isPrivate: Boolean) {}
        /**
         * Returns false while the row is not loaded, and records the id only once its row is
         * present.
         */
        override fun scrollToItemWithId(exerciserId: String): Boolean {
            if (leaderBoard.positionOf(exerciserId) < 0) return false
            scrolledTo = exerciserId
            return true
        }
        override fun scrollToTop() {}
    }
}
