package com.tortevo.mobile.club_feed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.club_feed.client.ClubFeedClient
import com.tortevo.mobile.club_feed.database.ClubFeedDatabase
import com.tortevo.mobile.club_feed.database.FeedDao
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity_MembersInjector
import com.tortevo.mobile.club_feed.ui.comments.adapter.ClubFeedCommentsDataAdapter
import com.tortevo.mobile.club_feed.ui.comments.adapter.ClubFeedCommentsListAdapter
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenter
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenterArguments
import com.tortevo.mobile.club_feed.ui.comments.usecase.ClubFeedCommentsUseCase
import com.tortevo.mobile.club_feed.ui.comments.view.ClubFeedCommentsView
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment_MembersInjector
import com.tortevo.mobile.club_feed.ui.feed.UserFeedActivity
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialItemDataAdapter
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialListAdapter
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenterArguments
import com.tortevo.mobile.club_feed.ui.feed.usecase.SocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.utils.ChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.WorkoutViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.view.SocialFeedView
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedActivity
import com.tortevo.mobile.club_feed.ui.tabbed.adapter.ClubFeedPagerAdapter
import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedPresenter
import com.tortevo.mobile.club_feed.ui.tabbed.view.ClubFeedTabbedView
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetDataAdapter
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetListAdapter
import com.tortevo.mobile.club_feed.widget.presenter.ClubFeedWidgetPresenter
import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetView
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.utils.IChallengesFormatter
import com.tortevo.mobile.utils.IDateDiffFormatter
import com.tortevo.standin.StandInServer
import com.tortevo.standin.feed.FeedArea
import com.tortevo.standin.feed.FeedStore
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The club feed as the app joins it, for tests: the stand-in server with its seeded club feed, the seeded member
 * signed in there, the feed client pointed at it, an in-memory feed database, and the screens' classes put together
 * as the club feed's modules do (the application's component is not joined yet). [ClubFeedTestApplication] hands
 * each screen to [inject].
 */
class ClubFeedTestEnvironment : AutoCloseable {

    val context: Context = RuntimeEnvironment.getApplication()
    val server: StandInServer = StandInServer.start()
    val feedStore: FeedStore = FeedArea.store(server)
    val member: SignInStore.User = SignInArea.store(server).user(MEMBER_EMAIL)
    val credentials = UserCredentials().apply {
        uuid = member.uuid
        homeClubUuid = member.homeClubUuid
        sessionId = "JSESSIONID=" + SignInArea.store(server).openSession(member)
    }
    private val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    val api = ClubFeedClient({ credentials }, OkHttpClient(), objectMapper)
    val database: ClubFeedDatabase = Room.inMemoryDatabaseBuilder(context, ClubFeedDatabase::class.java).build()
    val feedDao: FeedDao = database.feedDao()
    val startedIntents = mutableListOf<String>()

    private val networkInfo = NetworkInfoUseCase(context)
    private val systemUtils = SystemUtils(context)
    private val dateFormatter = object : IDateDiffFormatter {
        override fun format(timestamp: Long): String = "${(System.currentTimeMillis() - timestamp) / 3_600_000}h ago"
    }
    private val challengesFormatter = object : IChallengesFormatter {
        override fun formatValue(value: Double, unit: String) = value.toInt().toString()
        override fun formatUnit(unit: String) = unit
        override fun formatValueWithUnit(value: Double, unit: String) = "${value.toInt()} $unit"
        override fun formatUnitType(unit: String) = unit
        override fun formatTimeLabel(startTime: Long, endTime: Long) = "${(endTime - startTime) / 86_400_000} days"
    }
    private val featuresRepository = stub(IFeaturesRepository::class.java)
    private val intentsFactory = stub(ITortevoIntentsFactory::class.java)
    private val featuresUseCase = stub(IFeaturesUseCase::class.java)

    init {
        // results the app keeps for a while (CacheStrategy) belong to an earlier test's server
        CacheStrategy.clearAll()
        MobileApiUrl.setBase(server.url())
        current = this
    }

    /** What the club feed's modules would inject into [instance]. */
    fun inject(instance: Any) {
        if (instance is ActivityBase2) {
            ActivityBase2_MembersInjector.injectAnalytics(instance, stub(AnalyticsTracker::class.java))
            ActivityBase2_MembersInjector.injectControllersManager(instance, ControllersManager())
            ActivityBase2_MembersInjector.injectForceUpdateController(instance, stub(IController::class.java))
            ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, stub(IController::class.java))
        }
        when (instance) {
            is ClubFeedTabbedActivity -> {
                val view = ClubFeedTabbedView(ClubFeedPagerAdapter(instance, instance.supportFragmentManager))
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, view)
                MVPActivityBase2_MembersInjector.injectPresenter(instance, ClubFeedTabbedPresenter(stub(AnalyticsTracker::class.java)))
            }
            is SocialFeedFragment -> injectFeed(instance)
            is ClubFeedCommentsActivity -> injectComments(instance)
            is ClubFeedDashboardWidget -> injectWidget(instance)
            is UserFeedActivity -> Unit
        }
    }

    private fun feedUseCase(owner: androidx.lifecycle.LifecycleOwner) =
        SocialFeedUseCase(credentials, screenScope(owner), api, feedDao, networkInfo)

    private fun itemDataAdapter() = SocialItemDataAdapter(
        dateFormatter,
        WorkoutViewModelFactory(context, featuresRepository, systemUtils),
        ChallengeViewModelFactory(context, challengesFormatter),
        context
    )

    private fun injectFeed(fragment: SocialFeedFragment) {
        val arguments = SocialFeedPresenterArguments(
            fragment.arguments!!.getBoolean(SocialFeedFragment.KEY_IS_PERSONAL_FEED),
            fragment.arguments!!.getString(SocialFeedFragment.KEY_USER_UUID)
        )
        lateinit var presenter: SocialFeedPresenter
        val listAdapter = SocialListAdapter({ presenter }, itemDataAdapter())
        presenter = SocialFeedPresenter(feedUseCase(fragment), arguments, listAdapter, fragment,
            NetworkingErrorView(fragment.requireActivity()), systemUtils)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, SocialFeedView(listAdapter))
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
        SocialFeedFragment_MembersInjector.injectIntentsFactory(fragment, intentsFactory)
        SocialFeedFragment_MembersInjector.injectFeaturesRepository(fragment, featuresRepository)
    }

    private fun injectComments(activity: ClubFeedCommentsActivity) {
        val feed = activity.intent.getParcelableExtra<AggregatedFeed>(ClubFeedCommentsActivity.FEED)!!
        val view = ClubFeedCommentsView(ClubFeedCommentsListAdapter(dateFormatter), Toaster(activity))
        val presenter = ClubFeedCommentsPresenter(
            ClubFeedCommentsPresenterArguments(feed),
            ClubFeedCommentsUseCase(screenScope(activity), api, feedDao, credentials, networkInfo),
            feedUseCase(activity),
            ClubFeedCommentsDataAdapter(view, itemDataAdapter()),
            NetworkingErrorView(activity),
            activity
        )
        MVPActivityBase2_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase2_MembersInjector.injectPresenter(activity, presenter)
        ClubFeedCommentsActivity_MembersInjector.injectIntentsFactory(activity, intentsFactory)
        ClubFeedCommentsActivity_MembersInjector.injectFeaturesRepository(activity, featuresRepository)
    }

    private fun injectWidget(widget: ClubFeedDashboardWidget) {
        lateinit var presenter: ClubFeedWidgetPresenter
        val listAdapter = ClubFeedWidgetListAdapter({ presenter }, context, dateFormatter)
        val view = ClubFeedWidgetView(listAdapter)
        presenter = ClubFeedWidgetPresenter(listAdapter, ClubFeedWidgetDataAdapter(view), widget, featuresUseCase,
            feedUseCase(widget), systemUtils, widget.arguments!!.getString(ClubFeedDashboardWidget.EXTRA_FEATURE_ID)!!)
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }

    /** The screen's coroutine scope, as the feature base modules give it: main thread, ended with the screen. */
    private fun screenScope(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope {
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        return scope
    }

    /** Runs the main thread until [done] holds (the feed's calls run on other threads). */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() {
        current = null
        database.close()
        server.close()
    }

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
        var current: ClubFeedTestEnvironment? = null

        /** An app interface the club feed only hands on: its calls answer false, 0 or null. */
        @Suppress("UNCHECKED_CAST")
        fun <T> stub(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                Subscription::class.java -> EmptySubscription()
                else -> if (method.name == "toString") type.simpleName else null
            }
        } as T
    }
}

/** The application of the club feed's tests: it hands every screen to the current test environment. */
class ClubFeedTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        ClubFeedTestEnvironment.current!!.inject(instance)
    }
}
