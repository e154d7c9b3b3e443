package com.tortevo.mobile.findaclass2

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.R
import com.tortevo.mobile.club_feed.ClubFeedTestEnvironment.Companion.stub
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter
import com.tortevo.mobile.findaclass2.start.usecase.FindAClass2StartUseCase
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The start of Find a Class 2 (feature "findAClass2"): it loads the member's clubs from the stand-in server before
 * the classes show, and offers a retry when they can't be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FindAClass2StartTestApplication::class)
class FindAClass2StartTest {

    private lateinit var server: StandInServer
    private val companiesDao = ListCompaniesDao()
    private val credentials = UserCredentials()

    @Before
    fun setUp() {
        CacheStrategy.clearAll()
        server = StandInServer.start()
        TortevoUrl.setBase(server.url())
        val signIn = SignInArea.store(server)
        val member = signIn.user(MEMBER_EMAIL)
        credentials.uuid = member.uuid
        credentials.homeClubUuid = member.homeClubUuid
        credentials.sessionId = "JSESSIONID=" + signIn.openSession(member)
        FindAClass2StartTestApplication.inject = ::inject
    }

    @After
    fun tearDown() {
        FindAClass2StartTestApplication.inject = null
        server.close()
    }

    @Test
    fun theMembersClubsAreLoadedAndKeptThenTheClassesShow() {
        val activity = Robolectric.buildActivity(FindAClass2StartActivity::class.java,
            FindAClass2StartActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        waitUntil({ "error: " + activity.findViewById<TextView>(R.id.error_message).text }) {
            activity.findViewById<View>(R.id.content).visibility == View.VISIBLE
        }

        val homeClub = companiesDao.getCompany(credentials.homeClubUuid)
        assertTrue("the home club is stored", homeClub != null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_view).visibility)
        assertEquals("Classes", activity.title.toString())
    }

    @Test
    fun withoutAValidSessionTheErrorOffersARetryThatLoadsTheClubs() {
        val session = credentials.sessionId
        credentials.sessionId = "JSESSIONID=expired"
        val activity = Robolectric.buildActivity(FindAClass2StartActivity::class.java,
            FindAClass2StartActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        waitUntil { activity.findViewById<View>(R.id.retry_button).visibility == View.VISIBLE }
        assertEquals("The clubs could not be loaded.",
            activity.findViewById<TextView>(R.id.error_message).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content).visibility)
        assertTrue(companiesDao.getAll().isEmpty())

        credentials.sessionId = session
        activity.findViewById<View>(R.id.retry_button).performClick()

        waitUntil { activity.findViewById<View>(R.id.content).visibility == View.VISIBLE }
        assertTrue(companiesDao.getAll().isNotEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.retry_button).visibility)
    }

    /** What the screen's module would inject. */
    private fun inject(instance: Any) {
        if (instance is ActivityBase2) {
            ActivityBase2_MembersInjector.injectAnalytics(instance, stub(AnalyticsTracker::class.java))
            ActivityBase2_MembersInjector.injectControllersManager(instance, ControllersManager())
            ActivityBase2_MembersInjector.injectForceUpdateController(instance, stub(IController::class.java))
            ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, stub(IController::class.java))
        }
        if (instance is FindAClass2StartActivity) {
            val objectMapper = ObjectMapper().registerKotlinModule()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val useCase = FindAClass2StartUseCase(NetworkInfoUseCase(instance), companiesDao, { credentials },
                OkHttpClient(), objectMapper)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            MVPActivityBase2_MembersInjector.injectViewMVP(instance, FindAClass2StartView())
            MVPActivityBase2_MembersInjector.injectPresenter(instance,
                FindAClass2StartPresenter(instance, useCase, instance, scope))
        }
    }

    private fun waitUntil(shown: () -> String = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting " + shown() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The companies table, kept in a list (the app's database joins once the start compiles). */
    class ListCompaniesDao : CompaniesDao() {
        private val companies = mutableListOf<Company>()

        @Synchronized
        override fun getAll(): List<Company> = companies.sortedBy { it.name }
        override fun getAllLiveData(): LiveData<List<Company>> = MutableLiveData(getAll())
        override fun getFavoriteCompanies(): List<Company> = getAll().filter { it.favoriteId > 0 }
        override fun getFavoriteCompaniesLiveData(): LiveData<List<Company>> = MutableLiveData(getFavoriteCompanies())
        override fun getCompany(uuid: String?): Company? = getAll().firstOrNull { it.uuid == uuid }
        override fun getCompaniesByUuids(uuids: List<String>): List<Company> = getAll().filter { it.uuid in uuids }
        override fun getCompaniesByIds(ids: List<String>): List<Company> = getAll().filter { it.uuid in ids }

        @Synchronized
        override fun insertAll(companies: List<Company>) {
            val uuids = companies.map { it.uuid }.toSet()
            this.companies.removeAll { it.uuid in uuids }
            this.companies.addAll(companies)
        }

        @Synchronized
        override fun deleteAll() = companies.clear()
    }

    companion object {
        const val MEMBER_EMAIL = "member@morefitness.example"
    }
}

/** The application of the Find a Class 2 start test: it hands every screen to the running test. */
class FindAClass2StartTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance -> inject!!(instance) }

    companion object {
        var inject: ((Any) -> Unit)? = null
    }
}
