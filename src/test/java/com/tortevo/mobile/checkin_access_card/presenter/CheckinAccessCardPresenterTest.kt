/*
 * Builds the access card presenter by hand on the real use case, client and data adapter, against
 * a server started for each test, with dynamic proxy stubs for the other interfaces. After
 * setView, the test pumps the main looper until the adapter marks the view's data visible.
 * onShowQrCodeClicked then hands the barcode to the navigation, and
 * onPersonalDataAccessChanged(false) changes what the next barcode holds.
 */
package com.tortevo.mobile.checkin_access_card.presenter

import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.checkin_access_card.adapter.CheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.usecase.CheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.view.CheckinAccessCardView
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.standin.checkin.CheckinData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The check-in access card's presenter on the app's use case and client, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckinAccessCardPresenterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = MainScope()
    private val server = StandInServer.start()

    /**
     * The scope is cancelled before the server closes, so none of its coroutines keeps running
     * against a closed server.
     */
    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun theCardShowsTheTanAndItsQrCodeHoldsTheUsersDataOnlyWhileAllowed() {
        // Points the app's API base at this server before the client is built; the setting is
        // global, not per client.
        MobileApiUrl.setBase(server.url())
        val store = SignInArea.store(server)
        val user = store.addUser(SignInStore.User().apply { email = "ann@example.com"; password = "secret"; membershipType = "MEMBER" })
        // The session opened on the server becomes the credentials' JSESSIONID session id, which
        // the client reads through the lambda passed below.
        val credentials = UserCredentials().apply { uuid = user.uuid; sessionId = "JSESSIONID=" + store.openSession(user) }
        // Gender F here is expected as FEMALE in the QR code.
        val profile = UserProfile().apply { firstname = "Ann"; lastname = "Smith"; email = "ann@example.com"; gender = "F" }
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Answers get with a MEMBER membership and every other call with null.
        val membership = stub<IPreference<Membership>>(IPreference::class.java) { name -> if (name == "get") Membership(membershipType = "MEMBER") else null }
        val useCase = CheckinAccessCardUseCase(ExerciserClient({ credentials }, OkHttpClient(), mapper), scope,
            NetworkInfoUseCase(context), mapper, profile, stub<IPreference<Membership?>>(IPreference::class.java) { name -> if (name == "get") Membership(membershipType = "MEMBER") else null }, stub(IBrandConfig::class.java) { false })
        val view = CheckinAccessCardView()
        // getLocale answers Locale.US, and any other method answers the string en.
        val localisation = stub<ILocalisationUseCase>(ILocalisationUseCase::class.java) { name -> if (name == "getLocale") Locale.US else "en" }
        var presenter: CheckinAccessCardPresenter? = null
        // The Provider is resolved only when called, so it must not be used before presenter is
        // assigned below, or presenter!! throws.
        val adapter = CheckinAccessCardDataAdapter(view, profile, SystemUtils(context), localisation, context, membership,
            DateTimeUseCase(context), stub(IStandardizedFlowConfig::class.java) { null }, javax.inject.Provider<CheckinAccessCardActionsListener> { presenter!! })
        var qrCode: String? = null
        // Records the barcode of each QR request so the test can parse it; the other navigation
        // targets do nothing.
        val navigation = object : CheckinAccessCardNavigation {
            override fun goToPrivacyPolicy() {}
            override fun goToQrCode(barcode: String) {
                qrCode = barcode
            }
            override fun openEmailClient(email: String) {}
        }
        presenter = CheckinAccessCardPresenter(navigation, useCase, stub(Progressing::class.java) { null }, adapter)

        // The presenter gets an empty view stub; the results are read from view, which the data
        // adapter fills.
        presenter.setView(stub(com.tortevo.mobile.checkin_access_card.view.ICheckinAccessCardView::class.java) { null })
        // Polls for at most 10 seconds, idling the main looper to run posted work and sleeping 20
        // ms so background work can progress; check throws IllegalStateException on timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.data?.isDataVisible != true) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Strips the grouping spaces, checks that the server accepts the TAN for this user, and
        // keeps the stripped value.
        val tan = server.store(CheckinData::class.java).let { data -> view.data!!.tan!!.replace(" ", "").also { assertTrue(data.isTanValid(user.uuid, it)) } }
        assertEquals(tan.chunked(3).joinToString(" "), view.data!!.tan)
        assertEquals("Ann Smith", view.data!!.name)
        presenter.onShowQrCodeClicked()
        val withData = mapper.readTree(qrCode)
        assertEquals(tan, withData["membership"]["tan"].asText())
        assertEquals("ann@example.com", withData["email"].asText())
        assertEquals("FEMALE", withData["gender"].asText())

        // With personal data off, the membership type stays in the code and the email is left out.
        presenter.onPersonalDataAccessChanged(false)
        presenter.onShowQrCodeClicked()
        val withoutData = mapper.readTree(qrCode)
        assertEquals("MEMBER", withoutData["membership"]["type"].asText())
        assertFalse(withoutData.has("email"))
    }

    /**
     * Answers methods declared by Any itself with equals false, hashCode 0 and otherwise the
     * type's simple name. All other methods go through answer, by name only, with the arguments
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<*>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when {
                method.declaringClass == Any::class.java -> if (method.name == "equals") false else if (method.name == "hashCode") 0 else type.simpleName
                else -> answer(method.name)
            }
        } as T
}
