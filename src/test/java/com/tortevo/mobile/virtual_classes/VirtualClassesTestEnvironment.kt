package com.tortevo.mobile.virtual_classes

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.IFeatureIntentHelper
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.core.video.TortevoVideoPlayerFragment
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListenerProvider
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.presenter.TortevoVideoPlayerPresenter
import com.tortevo.mobile.core.video.view.TortevoVideoPlayerView
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesDatabase
import com.tortevo.mobile.virtual_classes.feature.VirtualClassesFeatureValue
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity_MembersInjector
import com.tortevo.mobile.virtual_classes.home.presenter.VirtualClassesHomePresenter
import com.tortevo.mobile.virtual_classes.home.view.VirtualClassesHomeView
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingFragment
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesLandingPresenter
import com.tortevo.mobile.virtual_classes.landing.usecase.VirtualClassesLandingUseCase
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.usecase.VirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramDetailsConverter
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenterArguments
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListActivity
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListPresenter
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListPresenterArguments
import com.tortevo.mobile.virtual_classes.my_list.usecase.VirtualClassesMyListUsecase
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter
import com.tortevo.mobile.virtual_classes.search.usecase.VirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.tabbed.presenter.VirtualClassesTabbedPresenter
import com.tortevo.mobile.virtual_classes.tabbed.view.VirtualClassesTabbedView
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.upgrade.adapter.VirtualClassesUpgradeAdapter
import com.tortevo.mobile.virtual_classes.upgrade.presenter.VirtualClassesUpgradePresenter
import com.tortevo.mobile.virtual_classes.upgrade.usecase.VirtualClassesUpgradeAccountUseCase
import com.tortevo.mobile.virtual_classes.upgrade.usecase.VirtualClassesUpgradeUseCase
import com.tortevo.mobile.virtual_classes.upgrade.view.VirtualClassesUpgradeView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity_MembersInjector
import com.tortevo.mobile.virtual_classes.video_details.converter.VirtualClassesVideoDetailsConverter
import com.tortevo.mobile.virtual_classes.video_details.usecases.VirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeFragment
import com.tortevo.mobile.virtual_classes.welcome.adapter.VirtualClassesWelcomeDataAdapter
import com.tortevo.mobile.virtual_classes.welcome.presenter.VirtualClassesWelcomePresenter
import com.tortevo.mobile.virtual_classes.welcome.usecase.VirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView
import com.tortevo.server.virtualclasses.VirtualClassesData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Virtual classes as the app joins them, for tests: the stand-in server with its catalogue, the seeded member
 * signed in there, the client pointed at it, the feature's preferences and database as VirtualClassesFeatureModule
 * makes them (the database in memory), and the screens put together as their modules do (the application's
 * component is not joined yet). [VirtualClassesTestApplication] hands each screen to [inject].
 */
class VirtualClassesTestEnvironment(featureValues: Map<String, Any> = mapOf("contentProvider" to "ondemand")) : AutoCloseable {

    val context: Context = RuntimeEnvironment.getApplication()
    val server: StandInServer = StandInServer.start()
    val catalogue: VirtualClassesData = server.store(VirtualClassesData::class.java)
    val member: SignInStore.User = SignInArea.store(server).user(MEMBER_EMAIL)
    val credentials = UserCredentials().apply {
        uuid = member.uuid
        homeClubUuid = member.homeClubUuid
        sessionId = "JSESSIONID=" + SignInArea.store(server).openSession(member)
    }
    private val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    val feature = VirtualClassesFeatureValue(context, "virtualClasses", "virtualClasses", "main", EnabledState,
        0, 2, featureValues)
    val contentProvider = feature.contentProvider()
    private val localisation = stub(ILocalisationUseCase::class.java, locale = Locale.ENGLISH)
    val api = VirtualClassesClient({ credentials }, objectMapper, OkHttpClient(), contentProvider, localisation)

    private val module = VirtualClassesFeatureModule()
    val welcomeWasShown = module.virtualClassesWelcomeWasShownPreference(context, credentials, objectMapper)
    val isSubscriptionEligable = module.virtualClassesIsSubscriptionEligablePreference(context, credentials, objectMapper)
    val database: VirtualClassesDatabase = Room.inMemoryDatabaseBuilder(context, VirtualClassesDatabase::class.java).build()
    private val networkInfo = NetworkInfoUseCase(context)
    private val analytics = stub(AnalyticsTracker::class.java)
    private val shadowActivityResult = ShadowActivityResult(context)

    init {
        // results the app keeps for a while (CacheStrategy) belong to an earlier test's server
        CacheStrategy.clearAll()
        MobileApiUrl.setBase(server.url())
        welcomeWasShown.set(null)
        isSubscriptionEligable.set(null)
        current = this
    }

    /** What the virtual classes' modules would inject into [instance]. */
    fun inject(instance: Any) {
        if (instance is ActivityBase2) {
            ActivityBase2_MembersInjector.injectAnalytics(instance, analytics)
            ActivityBase2_MembersInjector.injectControllersManager(instance, ControllersManager())
            ActivityBase2_MembersInjector.injectForceUpdateController(instance, stub(IController::class.java))
            ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, stub(IController::class.java))
        }
        when (instance) {
            is VirtualClassesHomeActivity -> {
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, VirtualClassesHomeView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, VirtualClassesHomePresenter())
                VirtualClassesHomeActivity_MembersInjector.injectFeatureIntentHelper(instance, stub(IFeatureIntentHelper::class.java))
            }
            is VirtualClassesLandingFragment -> injectLanding(instance)
            is VirtualClassesWelcomeFragment -> injectWelcome(instance)
            is VirtualClassesUpgradeActivity -> injectUpgrade(instance)
            is TortevoVideoPlayerFragment -> {
                // as TortevoVideoPlayerModule: the arguments from the fragment, the listener from its activity
                val arguments = instance.requireArguments()
                    .getSerializable(TortevoVideoPlayerFragment.EXTRA_ARGUMENTS) as TortevoVideoPlayerArguments
                BaseFragment2_MembersInjector.injectViewMVP(instance,
                    TortevoVideoPlayerView(arguments, instance.requireActivity(), false, null))
                BaseFragment2_MembersInjector.injectPresenter(instance, TortevoVideoPlayerPresenter(arguments, instance,
                    (instance.activity as? IVideoPlayerActionsListenerProvider)?.provide(), null))
            }
            is VirtualClassVideoDetailsActivity -> {
                VirtualClassVideoDetailsActivity_MembersInjector.injectUseCase(instance, VirtualClassVideoDetailsUseCase(
                    api, screenScope(instance), networkInfo, VirtualClassesVideoDetailsConverter(contentProvider),
                    database.virtualClassesVideoDAO(), SystemUtils(context), contentProvider))
                VirtualClassVideoDetailsActivity_MembersInjector.injectIsSubscriptionEligablePreference(instance, isSubscriptionEligable)
                VirtualClassVideoDetailsActivity_MembersInjector.injectContentProvider(instance, contentProvider)
                VirtualClassVideoDetailsActivity_MembersInjector.injectAnalyticsTracker(instance, analytics)
            }
            is VirtualClassesMyListActivity -> {
                lateinit var presenter: VirtualClassesMyListPresenter
                presenter = VirtualClassesMyListPresenter(
                    VirtualClassesMyListPresenterArguments(
                        instance.intent.getBooleanExtra(VirtualClassesMyListActivity.EXTRA_IS_PROGRAMS, false)),
                    instance,
                    VirtualClassesMyListUsecase(screenScope(instance), database.virtualClassesProgramDAO(),
                        database.virtualClassesVideoDAO(), contentProvider),
                    VirtualClassesProgramBriefListAdapter(context) { presenter },
                    VirtualClassesVideoBriefListAdapter({ presenter }, contentProvider, isSubscriptionEligable),
                    VirtualClassesVideoToBriefConverter(),
                    NetworkingErrorView(instance)
                )
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, VirtualClassesListView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, presenter)
            }
            is VirtualClassesListActivity -> {
                lateinit var presenter: VirtualClassesListPresenter
                presenter = VirtualClassesListPresenter(
                    instance,
                    VirtualClassesListUsecase(networkInfo, screenScope(instance), database.virtualClassesProgramDAO(), api,
                        VirtualClassesProgramBriefConverter(contentProvider), contentProvider),
                    VirtualClassesProgramBriefListAdapter(context) { presenter },
                    NetworkingErrorView(instance)
                )
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, VirtualClassesListView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, presenter)
            }
            is VirtualClassesProgramDetailsActivity -> {
                lateinit var presenter: VirtualClassesProgramDetailsPresenter
                presenter = VirtualClassesProgramDetailsPresenter(
                    VirtualClassesProgramDetailsPresenterArguments(
                        instance.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID)!!,
                        instance.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ICON) ?: ""),
                    instance,
                    VirtualClassesProgramDetailsUsecase(networkInfo, screenScope(instance), api,
                        database.virtualClassesProgramDAO(), database.virtualClassesVideoDAO(),
                        VirtualClassesProgramDetailsConverter(contentProvider), VirtualClassesVideoBriefsConverter(contentProvider),
                        contentProvider),
                    VirtualClassesVideoBriefListAdapter({ presenter }, contentProvider, isSubscriptionEligable),
                    VirtualClassesVideoToBriefConverter(),
                    analytics,
                    NetworkingErrorView(instance)
                )
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, VirtualClassesProgramDetailsView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, presenter)
            }
            is VirtualClassesTabbedActivity -> {
                lateinit var presenter: VirtualClassesTabbedPresenter
                presenter = VirtualClassesTabbedPresenter(
                    instance,
                    VirtualClassesSearchUsecase(networkInfo, screenScope(instance), api,
                        VirtualClassesVideoBriefsConverter(contentProvider), VirtualClassesProgramBriefConverter(contentProvider),
                        contentProvider),
                    VirtualClassesProgramBriefListAdapter(context) { presenter },
                    VirtualClassesVideoBriefListAdapter({ presenter }, contentProvider, isSubscriptionEligable),
                    VirtualClassesVideoToBriefConverter(),
                    analytics,
                    NetworkingErrorView(instance)
                )
                MVPActivityBase2_MembersInjector.injectViewMVP(instance, VirtualClassesTabbedView())
                MVPActivityBase2_MembersInjector.injectPresenter(instance, presenter)
            }
        }
    }

    // As VirtualClassesLandingModule: the presenter gets the lists the landing's adapter owns
    private fun injectLanding(fragment: VirtualClassesLandingFragment) {
        lateinit var presenter: VirtualClassesLandingPresenter
        val view = VirtualClassesLandingView()
        val landingAdapter = VirtualClassesLandingAdapter(
            view,
            VirtualClassesVideoBriefListAdapter({ presenter }, contentProvider, isSubscriptionEligable),
            VirtualClassesVideoBriefListAdapter({ presenter }, contentProvider, isSubscriptionEligable),
            VirtualClassesProgramBriefListAdapter(context) { presenter }
        )
        val useCase = VirtualClassesLandingUseCase(networkInfo, screenScope(fragment), api,
            database.virtualClassesProgramDAO(), database.virtualClassesVideoDAO(),
            VirtualClassesProgramBriefConverter(contentProvider), VirtualClassesVideoToBriefConverter(), contentProvider)
        presenter = VirtualClassesLandingPresenter(fragment, landingAdapter, landingAdapter.recentAdapter,
            landingAdapter.featuredAdapter, landingAdapter.programsAdapter, useCase,
            NetworkingErrorView(fragment.requireActivity()), welcomeWasShown, isSubscriptionEligable, feature, analytics,
            contentProvider)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }

    private fun injectWelcome(fragment: VirtualClassesWelcomeFragment) {
        val view = VirtualClassesWelcomeView()
        val presenter = VirtualClassesWelcomePresenter(fragment, feature, analytics,
            NetworkingErrorView(fragment.requireActivity()),
            VirtualClassesWelcomeUseCase(networkInfo, screenScope(fragment), api), welcomeWasShown,
            VirtualClassesWelcomeDataAdapter(view, context, feature), contentProvider)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }

    private fun injectUpgrade(activity: VirtualClassesUpgradeActivity) {
        val view = VirtualClassesUpgradeView()
        val presenter = VirtualClassesUpgradePresenter(activity, analytics, feature,
            VirtualClassesUpgradeAdapter(view, context, feature), VirtualClassesUpgradeAccountUseCase(shadowActivityResult),
            VirtualClassesUpgradeUseCase(networkInfo, screenScope(activity), api),
            stub(com.tortevo.mobile.core.presentation.view.Progressing::class.java), NetworkingErrorView(activity),
            isSubscriptionEligable)
        MVPActivityBase2_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase2_MembersInjector.injectPresenter(activity, presenter)
    }

    /** The screen's coroutine scope, as the feature base modules give it: main thread, ended with the screen. */
    private fun screenScope(owner: LifecycleOwner): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        return scope
    }

    /** Runs the main thread until [done] holds (the calls run on other threads). */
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

    private object EnabledState : State {
        override fun type() = 0
        override fun lockReason(): String? = null
        override fun privacyConsentStatus(): String? = null
    }

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
        var current: VirtualClassesTestEnvironment? = null

        /** An app interface virtual classes only hand on: its calls answer false, 0 or null ([locale] for a Locale). */
        @Suppress("UNCHECKED_CAST")
        fun <T> stub(type: Class<T>, locale: Locale? = null): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                Subscription::class.java -> EmptySubscription()
                Locale::class.java -> locale
                else -> if (method.name == "toString") type.simpleName else null
            }
        } as T
    }
}

/** The application of the virtual classes' tests: it hands every screen to the current test environment. */
class VirtualClassesTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        VirtualClassesTestEnvironment.current!!.inject(instance)
    }
}
