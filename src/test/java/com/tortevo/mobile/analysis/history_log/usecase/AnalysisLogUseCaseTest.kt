/*
 * Checks AnalysisLogUseCase against the test environment's server data. The test seeds one blood
 * pressure value and one heart rate value, asks for today's blood pressure log, and captures what
 * the observer's onData receives. Only the systolic/diastolic entry may come back, with its keys
 * as upper-case metric types and its values as floats.
 */
package com.tortevo.mobile.analysis.history_log.usecase

import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The history log lists the blood pressures logged between its two dates. */
@RunWith(RobolectricTestRunner::class)
class AnalysisLogUseCaseTest {

    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun theLogListsTheValuesOfThePeriod() {
        env.serverData.addValue(AnalysisTestEnvironment.USER, "cardio", mapOf("systolic" to 128.0, "diastolic" to 84.0))
        // This heart rate value is stored on the same day, and the blood pressure log must leave
        // it out.
        env.serverData.addValue(AnalysisTestEnvironment.USER, "cardio", mapOf("bpm" to 64.0))
        var log: List<AnalysisLogMeasurement>? = null
        // The start and end dates are both today, so the window covers a single day.
        val today = LocalDate.now().toString()

        AnalysisLogUseCase(env.api, env.networkInfo, env.scope).loadHistoryCardioLog(
            object : UseCaseObserver<List<AnalysisLogMeasurement>> {
                override fun onData(data: List<AnalysisLogMeasurement>) {
                    log = data
                }
            }, today, today, CardioType.BLOOD_PRESSURE)
        // log stays null until onData has run, so waitFor blocks until the use case delivers.
        env.waitFor { log != null }

        assertEquals(listOf(listOf("SYSTOLIC" to 128f, "DIASTOLIC" to 84f)), log!!.map { m -> m.metrics.map { it.type to it.value } })
    }
}
