/*
 * Builds AnalysisHistoricalTabUseCase from the environment's api and scope, a system-utils object
 * fixed to UTC, and one last-update-time preference per graph taken from AnalysisFeatureModule.
 * The test asks it for the metabolic yearly summary with a shift that counts years back from the
 * current one. yearly builds a new use case on each call and waits for onData. One weight is
 * stored for last June and one is submitted now through the api, and the test checks each year's
 * range start and weight list.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.standin.analysis.StoredMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/** The yearly graph's previous period shows last year's values, the current one this year's. */
@RunWith(RobolectricTestRunner::class)
class AnalysisHistoricalTabUseCaseTest {

    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    /**
     * A new use case on each call, with every preference taken from the module for the test's
     * credentials.
     */
    private fun useCase(): AnalysisHistoricalTabUseCase {
        val module = AnalysisFeatureModule()
        val c = env.context
        val u = env.credentials
        // Fixes the default timezone to UTC, the same zone as the instants stored in the test.
        val system = object : ISystemUtils {
            override fun currentTime() = System.currentTimeMillis()
            override fun defaultTimezone(): TimeZone = TimeZone.getTimeZone("UTC")
            override fun isInDebugMode() = false
            override fun isNetworkAvailable() = true
            override fun setMaxScreenBrightness(window: android.view.Window?) {}
        }
        return AnalysisHistoricalTabUseCase(
            env.api, env.localisation, DateTimeUseCase(c), system, env.networkInfo, c, env.scope,
            module.bioAgeLastUpdateTime(c, u), module.cardioAgeLastUpdateTime(c, u), module.metabolicAgeLastUpdateTime(c, u),
            module.musclesAgeLastUpdateTime(c, u), module.cardioVO2MaxLastUpdateTime(c, u),
            module.cardioRestingHeartRateLastUpdateTime(c, u), module.cardioBloodPressureLastUpdateTime(c, u),
            module.weightLastUpdateTime(c, u), module.bmiLastUpdateTime(c, u), module.bodyFatLastUpdateTime(c, u),
            module.waistHipRatioLastUpdateTime(c, u)
        )
    }

    private fun yearly(shift: Int): AnalysisSummaryDetails {
        var details: AnalysisSummaryDetails? = null
        // The trailing false and null are passed as given.
        useCase().getYearlySummaryDetails(OverviewPageType.METABOLIC, shift, object : UseCaseObserver<AnalysisSummaryDetails> {
            override fun onData(data: AnalysisSummaryDetails) {
                details = data
            }
        }, false, null)
        // Polls until onData has delivered the summary.
        env.waitFor { details != null }
        return details!!
    }

    @Test
    fun thePreviousYearShowsLastYearsValues() {
        // June 15 of last year.
        val lastYear = LocalDate.now().minusYears(1).withMonth(6).withDayOfMonth(15)
        // Stored straight into the server data under WEIGHT_KG at UTC midnight of that day.
        env.serverData.measurements.add(StoredMeasurement(AnalysisTestEnvironment.USER, "body-measurements",
            lastYear.atStartOfDay(ZoneOffset.UTC).toInstant(), "UTC", "manual", "Manual entry", mapOf("WEIGHT_KG" to 90.0)))
        // Submitted now through the api: BodyMassIndex's toSubmitWithValues converts the typed
        // weight 84 and height 180 into the request.
        env.api.submitNewValue("body-measurements", com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue.BodyMassIndex
            .toSubmitWithValues(mapOf("weight" to "84", "height" to "180"), com.tortevo.mobile.core.util.MeasurementsUseCase(env.context)))

        val previous = yearly(1)
        // Shift 1 covers last year and starts on January 1.
        assertEquals("${lastYear.year}-01-01", previous.rangeStart)
        val lastYearValues = previous.weightSummary!!.dataListWrapper!!.listInDoubles
        // The June 15 value appears under the first of June, so yearly points are dated by month.
        assertEquals(listOf("${lastYear.year}-06-01" to 90.0), lastYearValues.map { it.date to it.value })

        val current = yearly(0)
        // The current year holds only this year's 84, not last year's 90.
        assertEquals(listOf(84.0), current.weightSummary!!.dataListWrapper!!.listInDoubles.map { it.value })
        // Two years back, the summary still has a weightSummary, but it has no data list wrapper.
        assertNull(yearly(2).weightSummary!!.dataListWrapper)
    }
}
