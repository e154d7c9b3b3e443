package com.tortevo.mobile.findaclass

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.club_feed.ClubFeedTestEnvironment.Companion.stub
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.storage.repository.UserProfileRepository
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.findaclass2.FindAClass2StartTest
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Find a Class (features "findAClass", "findAClassPT"): the club looked at last, else the home club. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LastVisitClubTestApplication::class)
class LastVisitClubTest {

    private val context = RuntimeEnvironment.getApplication()
    private val companiesDao = FindAClass2StartTest.ListCompaniesDao()
    private val profiles = UserProfileRepository(context, ObjectMapper())

    @Before
    fun setUp() {
        companiesDao.insertAll(listOf(club("club-home", "More Fitness Mitte"), club("club-east", "More Fitness Ost")))
        profiles.saveProfile(UserProfile().apply { homeClubUuid = "club-home" })
        LastVisitClubTestApplication.inject = { instance ->
            if (instance is ActivityBase2) {
                ActivityBase2_MembersInjector.injectAnalytics(instance, stub(AnalyticsTracker::class.java))
                ActivityBase2_MembersInjector.injectControllersManager(instance, ControllersManager())
                ActivityBase2_MembersInjector.injectForceUpdateController(instance, stub(IController::class.java))
                ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, stub(IController::class.java))
            }
            if (instance is LastVisitClubActivity) {
                instance.companiesDao = companiesDao
                instance.userProfileRepository = profiles
            }
        }
    }

    @After
    fun tearDown() {
        LastVisitClubTestApplication.inject = null
    }

    @Test
    fun theFirstVisitShowsTheHomeClubAndALaterOneTheClubLookedAtLast() {
        val first = open("yoga", false)
        assertEquals("More Fitness Mitte", first.title.toString())
        assertEquals("club-home", first.clubUuid)
        assertEquals("yoga", first.classType)

        LastVisitClubActivity.setLastVisitClub(context, "club-east")
        val later = open(null, true)
        assertEquals("More Fitness Ost", later.title.toString())
        assertEquals(true, later.isPersonal)
        assertEquals("Find a Class PT", later.analyticsScreenName)
    }

    private fun open(classType: String?, personal: Boolean): LastVisitClubActivity =
        Robolectric.buildActivity(LastVisitClubActivity::class.java,
            LastVisitClubActivity.createIntent(context, classType, personal)).setup().get()

    private fun club(uuid: String, name: String) = Company().apply { setUuid(uuid); setName(name) }
}

/** The application of the last-visit club test: it hands every screen to the running test. */
class LastVisitClubTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance -> inject!!(instance) }

    companion object {
        var inject: ((Any) -> Unit)? = null
    }
}
