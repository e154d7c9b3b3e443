package com.tortevo.mobile.analysis.conduct_test.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise

/** One typed input of a strength test, in metric units. */
data class AnalysisTestMeasurement(
    @JsonProperty("code") val code: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("type") val type: String
)

/** The inputs of one set of a test, also the body of a manually added value. */
data class AnalysisSubmitNewTestSetDTO(
    @JsonProperty("measurements") val measurements: List<AnalysisTestMeasurement>
)

data class AnalysisSubmitNewTestDTO(
    @JsonProperty("exerciseCode") val exerciseCode: String,
    @JsonProperty("timezone") val timezone: String,
    @JsonProperty("sets") val sets: List<AnalysisSubmitNewTestSetDTO>
)

/** What the server computed from a test: the strength reached and the muscle age it gives. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisTestResultsDTO(
    @JsonProperty("strength") val strength: Float,
    @JsonProperty("muscleAge") val muscleAge: Int?
)

/** The exercise on screen and, once calculated, its results. */
data class AnalysisExerciseWithTestResults(
    val exercise: AnalysisExercise,
    var results: AnalysisTestResultsDTO? = null,
    var shouldClearUserInput: Boolean = true
)

enum class AnalysisTestDataValidationIssue {
    OK,
    EMPTY,
    INVALID,
    OUT_OF_RANGE
}

data class AnalysisTestDataValidationStatus(
    val code: String,
    val status: AnalysisTestDataValidationIssue,
    val allowedRange: ClosedRange<Float>
)

data class AnalysisTestDataValidationResult(val issues: List<AnalysisTestDataValidationStatus>) {
    val isValid: Boolean get() = issues.isEmpty()
}
