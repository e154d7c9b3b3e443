/*
 * Builds the analysis client and its collaborators by hand, all aimed at a server started per
 * environment for the fixed member USER. The init block points MobileApiUrl at this server, clears
 * CacheStrategy and gives the member a profile aged 40 and male. Tests create this object, build
 * their use cases from its fields, advance them on the main looper with waitFor, and close it to
 * stop the server.
 */
package com.tortevo.mobile.analysis

import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.LongMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.standin.StandInServer
import com.tortevo.standin.analysis.AnalysisData
import com.tortevo.standin.analysis.AnalysisProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Locale

/** The stand-in server with a signed-in exerciser, and the app's analysis client pointed at it. */
class AnalysisTestEnvironment : AutoCloseable {

    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started when the environment is created; close stops it.
     */
    val server: StandInServer = StandInServer.start()
    val serverData: AnalysisData = server.store(AnalysisData::class.java)
    /**
     * Ignores unknown JSON fields, so replies carrying extra fields still parse.
     */
    val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * The uuid must equal USER, the key under which the profile and per-user preferences are kept.
     */
    val credentials = UserCredentials().apply {
        uuid = USER
        sessionId = "JSESSIONID=session-1"
    }
    /**
     * A fixed US/English locale, so expected texts do not depend on the machine running the tests.
     */
    val localisation = object : ILocalisationUseCase {
        override fun getLocale(): Locale = Locale.US
        override fun getLocaleCode(): String = "en"
    }
    /**
     * Given a plain OkHttpClient with no interceptors of its own.
     */
    val api = AnalysisClient({ credentials }, objectMapper, OkHttpClient(), null, localisation)
    val networkInfo = NetworkInfoUseCase(context)
    /**
     * Uses the Main dispatcher, so coroutines launched here only advance when the main looper is
     * idled, as waitFor does.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Points the app's API base at this environment's server.
        MobileApiUrl.setBase(server.url())
        // Drops whatever CacheStrategy holds from earlier tests before any read is made.
        CacheStrategy.clearAll()
        // Born 40 years and 10 days ago, so the member is 40 whatever today's date is. The extra
        // days keep a birthday falling today from shifting the age.
        serverData.profiles[USER] = AnalysisProfile(LocalDate.now().minusYears(40).minusDays(10), "M")
    }

    /**
     * A per-user Long preference for USER that reads 0 until it is set.
     */
    fun longPreference(key: String) = Preference(
        ModularizedPreferenceUtils.getUserSpecificPreferences(context, USER), key, LongMapperAdapter(), 0L
    )

    /** Runs the main looper until [done] holds (the app's coroutines hop between it and IO threads). */
    fun waitFor(done: () -> Boolean) {
        // Gives up after 10,000 ms, that is 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs every task queued on the main looper, so results posted back from IO threads
            // get handled.
            shadowOf(Looper.getMainLooper()).idle()
            // Pauses briefly so work on other threads can progress between polls.
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a condition met on the last pass still passes. A
        // real timeout throws IllegalStateException.
        check(done()) { "timed out" }
    }

    override fun close() {
        server.close()
    }

    companion object {
        /**
         * The one member id used for the credentials, the server profile and the per-user
         * preferences.
         */
        const val USER = "exerciser-1"
    }
}

/** The app's bio-age use case as AnalysisFeatureModule wires its preferences. */
fun AnalysisTestEnvironment.bioAgeUseCase(): com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase {
    val module = com.tortevo.mobile.analysis.di.AnalysisFeatureModule()
    return com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase(
        api, networkInfo, scope,
        module.provideBioAgeSummaryPreference(context, credentials, objectMapper),
        module.bioAgeLastUpdateTime(context, credentials),
        module.cardioAgeLastUpdateTime(context, credentials),
        module.metabolicAgeLastUpdateTime(context, credentials),
        module.musclesAgeLastUpdateTime(context, credentials),
        module.cardioRestingHeartRateLastUpdateTime(context, credentials),
        module.cardioVO2MaxLastUpdateTime(context, credentials),
        module.cardioBloodPressureLastUpdateTime(context, credentials),
        module.bmiLastUpdateTime(context, credentials),
        module.bodyFatLastUpdateTime(context, credentials),
        module.waistHipRatioLastUpdateTime(context, credentials)
    )
}
