/*
 * Calls CategoryDetailsUseCase.getLatestMetricValues for the metabolic age directly against the
 * environment's api. Its observer keeps the list from onData, and the test waits until that list
 * arrives. Body fat is submitted twice, so the list must hold the later 22, not 30, next to the
 * waist, the hip and their ratio.
 */
package com.tortevo.mobile.analysis.category_details.usecase

import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.ValueInterpretation
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The metabolic category lists the latest value of each metric with the server's interpretation. */
@RunWith(RobolectricTestRunner::class)
class CategoryDetailsUseCaseTest {

    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun theCategoryShowsTheLatestValueOfEachMetric() {
        env.serverData.addValue(AnalysisTestEnvironment.USER, "body-measurements", mapOf("bodyFat" to 30.0))
        // This value is stored second, so its 22 is the latest body fat; waist 85 over hip 100
        // gives the ratio 0.85.
        env.serverData.addValue(AnalysisTestEnvironment.USER, "body-measurements", mapOf("bodyFat" to 22.0, "waist" to 85.0, "hip" to 100.0))
        var values: List<MetricValue>? = null

        // The trailing true flag is passed as given.
        CategoryDetailsUseCase(env.scope, env.api, env.networkInfo).getLatestMetricValues(AgeType.METABOLIC_AGE,
            object : UseCaseObserver<List<MetricValue>> {
                override fun onData(data: List<MetricValue>) {
                    values = data
                }
            }, true)
        env.waitFor { values != null }

        // associateBy keeps one entry per type; if a type appeared twice, only the last would
        // remain.
        val byType = values!!.associateBy { it.type }
        assertEquals(22.0, byType.getValue("BODY_FAT_PERCENTS").value, 0.0)
        assertEquals(ValueInterpretation.HEALTHY, byType.getValue("BODY_FAT_PERCENTS").interpretation)
        assertEquals(0.85, byType.getValue("WAIST_TO_HIP_RATIO").value, 0.0)
        // Exactly these four types, so no other metabolic metric appears without a value.
        assertEquals(setOf("BODY_FAT_PERCENTS", "WAIST_CM", "HIP_CM", "WAIST_TO_HIP_RATIO"), byType.keys)
    }
}
