/*
 * Posts values and strength tests through env.api, then reads the bio-age summary the server
 * computes. add turns typed form inputs into a submission with toSubmitWithValues and posts it to
 * the value's urlSuffix. loadSummary calls refreshBioAge and waits for the observer's data. The
 * expected ages rest on the 40-year-old user described in the test comments.
 */
package com.tortevo.mobile.analysis.home.usecase

import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.bioAgeUseCase
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.MeasurementsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The overview's bio ages are the ones the server computes from the values added and the tests accepted. */
@RunWith(RobolectricTestRunner::class)
class BioAgeUseCaseTest {

    private val env = AnalysisTestEnvironment()
    private val measurements = MeasurementsUseCase(env.context)

    @After
    fun tearDown() = env.close()

    /**
     * Inputs are field names paired with typed strings, for example "weight" to "81", as a form
     * would send them.
     */
    private fun add(value: AnalysisNewValue, vararg inputs: Pair<String, String>) =
        env.api.submitNewValue(value.urlSuffix, value.toSubmitWithValues(mapOf(*inputs), measurements))

    private fun loadSummary(): AnalysisBioAgeSummary {
        var summary: AnalysisBioAgeSummary? = null
        // The summary arrives asynchronously, so it is captured in onData and awaited below.
        env.bioAgeUseCase().refreshBioAge(true, object : UseCaseObserver<AnalysisBioAgeSummary> {
            override fun onData(data: AnalysisBioAgeSummary) {
                summary = data
            }
        })
        env.waitFor { summary != null }
        return summary!!
    }

    @Test
    fun theOverviewShowsTheBioAgesTheServerComputes() {
        // 40 years old: a resting heart rate of 70 adds 5 years, a BMI of 25 adds 3
        add(AnalysisNewValue.RestingHeartRate, "bpm" to "70")
        // 81 kg at 1.80 m gives a BMI of 81 / 3.24 = 25.
        add(AnalysisNewValue.BodyMassIndex, "weight" to "81", "height" to "180")

        val summary = loadSummary()

        assertEquals("45", summary.cardioDetails!!.cardioAge!!.valueAsString)
        assertEquals("43", summary.metabolicDetails!!.metabolicAge!!.valueAsString)
        // The total is compared as an Int, not as a string. Here 44 is the mean of the cardio 45
        // and the metabolic 43.
        assertEquals(44, summary.totalDetails!!.totalBioAge!!.value)
    }

    @Test
    fun aStrengthTestCalculatedAndAcceptedUpdatesTheMuscleAge() {
        // An 80 kg body weight is the base of the 112 / 80 = 1.4 ratio checked below.
        add(AnalysisNewValue.BodyMassIndex, "weight" to "80", "height" to "180")
        val test = AnalysisSubmitNewTestDTO("LEG_PRESS", "UTC", listOf(AnalysisSubmitNewTestSetDTO(listOf(
            AnalysisTestMeasurement("weight", "96", "numeric"), AnalysisTestMeasurement("repetitions", "5", "integer")))))

        val calculated = env.api.calculateStrengthTestResults(test)
        // 96 × (1 + 5/30) = 112, so five repetitions at 96 kg count as a one-time 112 kg.
        assertEquals(112f, calculated.strength, 0.01f)   // 96 kg five times: 112 kg once
        // Calculating a result alone stores nothing, so the muscle age is still absent.
        assertEquals(null, loadSummary().muscleDetails?.muscleBioAge)

        // Submitting the test is the step that makes the server store it.
        env.api.submitTestResults(test)

        // 112 kg against 80 kg body weight: 1.4 times, 8 years younger than 40
        assertEquals("32", loadSummary().muscleDetails!!.muscleBioAge!!.valueAsString)
        // The calculation's muscle age matches the 32 the summary shows after submission.
        assertEquals(calculated.muscleAge, 32)
    }
}
