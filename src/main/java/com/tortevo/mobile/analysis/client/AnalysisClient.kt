/*
 * Implements AnalysisApi with blocking HTTP calls to the measurements and analysis endpoints for
 * the current exerciser. Every method follows the same path: fill a path template with the uuid
 * read from userCredentialsProvider at call time, build a Call on the authorizable OkHttp client
 * that accepts JSON and carries the same credentials, add query parameters or a JSON body,
 * execute, verify, and hand the body to objectMapper. Some responses wrap their list in an
 * envelope object, so org.json pulls out the inner array before Jackson reads it. Each method
 * returns only after the response arrives, so it blocks the calling thread.
 */
package com.tortevo.mobile.analysis.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.feature.beCategories
import com.tortevo.mobile.analysis.muscle_imbalance.model.AnalysisMuscleImbalance
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.io.IOException
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Path templates: in the calls below, the first %s is filled with the exerciser uuid, and a second
 * %s, where there is one, with a category part or an exercise code.
 */
private const val PATH_CATEGORY_METRIC_HISTORY = "/measurements/api/v1.0/exercisers/%s/%s/history"
private const val PATH_ADD_NEW_VALUE = "/measurements/api/v1.0/exercisers/%s/%s"
private const val PATH_CARDIO_LOG = "/measurements/api/v1.0/exercisers/%s/cardio"
private const val PATH_STRENGTH_LOG = "/measurements/api/v1.0/exercisers/%s/strength"
private const val PATH_EXERCISE_BY_CODE = "/measurements/api/v1.0/exercisers/%s/exercises/%s"
private const val PATH_EXERCISES_LIST = "/measurements/api/v1.0/exercisers/%s/exercises"
private const val PATH_METABOLIC_LOG = "/measurements/api/v1.0/exercisers/%s/body-measurements"
private const val PATH_STRENGTH_TEST_LIST = "/measurements/api/v1.0/exercisers/%s/strength/latest"
private const val PATH_CALCULATE_TEST_RESULTS = "/measurements/api/v1.0/exercisers/%s/strength/calculate"
private const val PATH_SUBMIT_TEST_RESULTS = "/measurements/api/v1.0/exercisers/%s/strength"
private const val PATH_CATEGORY_LATEST_METRIC_VALUES = "/measurements/api/v1.0/exercisers/%s/%s/latest"
private const val PATH_MEASUREMENT_LOG = "/measurements/api/v1.0/exercisers/%s/%s"
private const val PATH_BIO_AGE_SUMMARY = "/analysis/api/v1.0/exercisers/%s/bioage"
private const val PATH_MUSCLE_IMBALANCE = "/analysis/api/v1.0/exercisers/%s/muscleimbalances"
private const val PATH_RANKING_PRIVACY = "/analysis/api/v1.0/exercisers/%s/ranking/privacy"
private const val PATH_CARDIO_SUMMARY_MONTHLY = "/measurements/api/v1.0/exercisers/%s/cardio/summary/monthly"
private const val PATH_CARDIO_SUMMARY_YEARLY = "/measurements/api/v1.0/exercisers/%s/cardio/summary/yearly"
private const val PATH_STRENGTH_SUMMARY_MONTHLY = "/measurements/api/v1.0/exercisers/%s/strength/summary/monthly"
private const val PATH_STRENGTH_SUMMARY_YEARLY = "/measurements/api/v1.0/exercisers/%s/strength/summary/yearly"
private const val PATH_METABOLIC_SUMMARY_MONTHLY = "/measurements/api/v1.0/exercisers/%s/body/summary/monthly"
private const val PATH_METABOLIC_SUMMARY_YEARLY = "/measurements/api/v1.0/exercisers/%s/body/summary/yearly"
private const val PATH_BIO_AGE_SUMMARY_MONTHLY = "/analysis/api/v1.0/exercisers/%s/bioage/summary/monthly"
private const val PATH_BIO_AGE_SUMMARY_YEARLY = "/analysis/api/v1.0/exercisers/%s/bioage/summary/yearly"
private const val apiVersion_1_0 = "v1.0"

private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"
private const val PARAM_TIMEZONE = "timezone"
private const val PARAM_TYPES = "types"
private const val PARAM_LANG_CODE = "languageCode"

/**
 * feature is nullable; when it is null, the bio age methods pass a null types value to param.
 * localizationUseCase supplies locale.language, the lowercase language code of the locale, for
 * example "en" for an English locale.
 */
class AnalysisClient(
    private val userCredentialsProvider: Provider<UserCredentials?>,
    private val objectMapper: ObjectMapper,
    @param:AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val feature: IAnalysisFeature?,
    private val localizationUseCase: ILocalisationUseCase
) : AnalysisApi {
    
    /**
     * Gets the latest value of each requested metric in one category. metricTypes is joined with
     * commas, so ["A","B"] becomes types=A,B and an empty list sends an empty types value. The
     * reified readValue takes its target type from the declared return type, so changing
     * List<MetricValue> changes what Jackson builds.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getCategoryLatestMetricValues(
        categoryUrlPart: String,
        metricTypes: List<String>
    ): List<MetricValue> {
        // categoryUrlPart becomes the second path segment, so "<part>" yields
        // /measurements/api/v1.0/exercisers/<uuid>/<part>/latest.
        val path = MobileApiUrl
            .withPathParameters("/measurements/api/v1.0/exercisers/%s/%s/latest", userCredentialsProvider.get()?.getUuid(), categoryUrlPart)

        // The provider is queried again here for the credentials, so the path and the
        // authorization both reflect whoever is signed in when the call runs.
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(path)
            .param("types", metricTypes.joinToString(","))
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }
    
    /**
     * Same request shape as the latest-values call, plus a date window, a timezone and a
     * granularity. These strings are forwarded without any parsing or checking, and no
     * languageCode is sent.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getCategoryMetricHistory(
        categoryUrlPart: String,
        metricTypes: List<String>,
        startDate: String,
        endDate: String,
        granularity: String,
        timezone: String
    ): List<MetricHistory> {
        val path = MobileApiUrl
            .withPathParameters("/measurements/api/v1.0/exercisers/%s/%s/history", userCredentialsProvider.get()?.getUuid(), categoryUrlPart)
            
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(path)
            .param("types", metricTypes.joinToString(","))
            .param("startDate", startDate)
            .param("endDate", endDate)
            .param("timezone", timezone)
            .param("granularity", granularity)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * The server wraps the list in an object under "strengthMeasurements". getJSONArray throws a
     * JSONException if that key is missing or is not an array. The array is serialized back to
     * text so that Jackson can map it into the typed list.
     */
    override fun getStrengthMeasurementsTestList(): List<StrengthMeasurements> {
        val urlPath = MobileApiUrl.withPathParameters(STRENGTH_LATEST_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(JSONObject(body).getJSONArray("strengthMeasurements").toString())
    }

    /**
     * Posts the same DTO type that submitTestResults posts, but to the calculate path, and reads
     * back a results DTO rather than a timestamp.
     */
    override fun calculateStrengthTestResults(results: AnalysisSubmitNewTestDTO): AnalysisTestResultsDTO {
        val urlPath = MobileApiUrl.withPathParameters(CALCULATE_STRENGTH_TEST_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .jsonBody(objectMapper.writeValueAsString(results))
            .executePost().verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * Posts to STRENGTH_PATH, the same path that getMusclesHistoryLog reads with GET, so only the
     * HTTP method tells the two apart. Only the "createdAt" string is returned, and getString
     * throws if that field is absent.
     */
    override fun submitTestResults(results: AnalysisSubmitNewTestDTO): String {
        val urlPath = MobileApiUrl.withPathParameters(STRENGTH_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .jsonBody(objectMapper.writeValueAsString(results))
            .executePost().verify()
        val body = response.body
        return JSONObject(body).getString("createdAt")
    }

    /**
     * urlSuffix fills the second segment of STRING_FORMAT_PATH, so "x" posts to
     * /measurements/api/v1.0/exercisers/<uuid>/x. The method returns the "createdAt" string from
     * the reply.
     */
    override fun submitNewValue(urlSuffix: String, data: AnalysisSubmitNewTestSetDTO): String {
        val urlPath = MobileApiUrl.withPathParameters(STRING_FORMAT_PATH, userCredentialsProvider.get()?.getUuid(), urlSuffix)
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .jsonBody(objectMapper.writeValueAsString(data))
            .executePost().verify()
        val body = response.body
        return JSONObject(body).getString("createdAt")
    }

    /**
     * Uses the same template as submitNewValue but with GET, so the same category part both writes
     * values and reads the log. Types, date window, timezone and language are added as query
     * parameters.
     */
    override fun getMeasurementLog(
        categoryUrlPart: String,
        metricTypes: List<String>,
        startDate: String,
        endDate: String,
        timezone: String
    ): List<MeasurementLog> {
        val path = MobileApiUrl
            .withPathParameters("/measurements/api/v1.0/exercisers/%s/%s", userCredentialsProvider.get()?.getUuid(), categoryUrlPart)
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(path)
            .param("types", metricTypes.joinToString(","))
            .param("startDate", startDate)
            .param("endDate", endDate)
            .param("timezone", timezone)
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * Each category is upper-cased and prefixed, so beCategories ["x","y"] gives
     * types=BIO_AGE_X,BIO_AGE_Y.
     */
    override fun getBioAgeSummary(): AnalysisBioAgeSummary {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/analysis/api/v1.0/exercisers/%s/bioage", userCredentialsProvider.get()?.getUuid()))
            .param(
                "types",
                feature?.beCategories?.joinToString(",") { "BIO_AGE_${it.toUpperCase()}" })
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * Unlike getBioAgeSummary, the categories are sent as they stand, with no prefix or
     * upper-casing, so ["x","y"] gives types=x,y. shift is passed through as an Int, and no
     * languageCode is sent.
     */
    override fun getBioAgeSummaryMonthly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/analysis/api/v1.0/exercisers/%s/bioage/summary/monthly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .param(
                "types",
                feature?.beCategories?.joinToString(","))
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * Same request as the monthly bio age summary, on the yearly path.
     */
    override fun getBioAgeSummaryYearly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/analysis/api/v1.0/exercisers/%s/bioage/summary/yearly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .param(
                "types",
                feature?.beCategories?.joinToString(","))
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * bodyRegion is optional: when it is null, the parameter is left out entirely rather than sent
     * empty.
     */
    override fun getExercisesList(bodyRegion: String?): List<AnalysisExercise> {
        val exercisesPath = MobileApiUrl.withPathParameters(EXERCISES_PATH, userCredentialsProvider.get()?.getUuid())
        val call = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(exercisesPath)
            .apply {
                // apply ignores the value that param returns, so this step depends on param
                // recording the parameter on the same Call instance that the chain continues with.
                if (bodyRegion != null) {
                    param("bodyRegion", bodyRegion)
                }
            }
        val response = call
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet().verify()
        val body = response.body
        // The exercises arrive inside an envelope under "exercises", which is unwrapped as in the
        // strength list.
        return objectMapper.readValue(JSONObject(body).getJSONArray("exercises").toString())
    }

    /**
     * code fills the second path segment. Unlike the list call, the reply is a single object, so
     * it is read directly with no envelope.
     */
    override fun getExerciseByCode(code: String): AnalysisExercise {
        val exercisesPath = MobileApiUrl.withPathParameters(EXERCISE_PATH, userCredentialsProvider.get()?.getUuid(), code)
        val call = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(exercisesPath)

        val response = call
            .param("languageCode", localizationUseCase.locale.language)
            .executeGet().verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * muscleGroup is sent under the query name "bodyRegion" and only when it is non-null. No
     * languageCode is added, and the list is unwrapped from "muscleImbalances".
     */
    override fun getMuscleImbalance(muscleGroup: String?): List<AnalysisMuscleImbalance> {
        val muscleImbalancePath = MobileApiUrl.withPathParameters(MUSCLE_IMBALANCE_PATH, userCredentialsProvider.get()?.getUuid())
        val call = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(muscleImbalancePath)
            .apply {
                if (muscleGroup != null) {
                    param("bodyRegion", muscleGroup)
                }
            }
        val response = call
            .executeGet().verify()
        val body = response.body
        return objectMapper.readValue(JSONObject(body).getJSONArray("muscleImbalances").toString())
    }

    /**
     * PUTs a one-field JSON object: true sends {"privacy":"Public"} and false sends
     * {"privacy":"Private"}.
     */
    override fun updateRankigPrivacy(isPublic: Boolean) {
        val urlPath = MobileApiUrl.withPathParameters(RANKING_PRIVACY_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .jsonBody(objectMapper.writeValueAsString(mapOf(PRIVACY to if (isPublic) "Public" else "Private")))
            .executePut().verify()
        // The body is read and its value dropped, and the method returns nothing.
        response.body
    }

    /**
     * GETs STRENGTH_PATH, the same path that submitTestResults posts to, narrowed by a date window
     * and exerciseId, and unwraps "strengthMeasurements".
     */
    override fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements> {
        val urlPath = MobileApiUrl.withPathParameters(STRENGTH_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .param("languageCode", localizationUseCase.locale.language)
            .param("startDate", startDate)
            .param("endDate", endDate)
            .param("exerciseId", exerciseId)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(JSONObject(body).getJSONArray("strengthMeasurements").toString())
    }
    
    /**
     * cardioType is sent under the query name "metricType", and the list is unwrapped from the
     * "measurements" envelope.
     */
    override fun getCardioHistoryLog(startDate: String, endDate: String, cardioType: String): List<AnalysisLogMeasurement> {
        val urlPath = MobileApiUrl.withPathParameters(CARDIO_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .param("startDate", startDate)
            .param("endDate", endDate)
            .param("metricType", cardioType)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(JSONObject(body).getJSONArray("measurements").toString())
    }

    /**
     * Same shape as the cardio log, but on the body-measurements path.
     */
    override fun getMetabolicHistoryLog(startDate: String, endDate: String, metabolicType: String): List<AnalysisLogMeasurement> {
        val urlPath = MobileApiUrl.withPathParameters(METABOLIC_PATH, userCredentialsProvider.get()?.getUuid())
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(urlPath)
            .param("startDate", startDate)
            .param("endDate", endDate)
            .param("metricType", metabolicType)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(JSONObject(body).getJSONArray("measurements").toString())
    }
    
    /**
     * Strength summaries are scoped by exerciseCode as well as shift, whereas the cardio and body
     * summaries take only shift.
     */
    override fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/strength/summary/monthly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .param("exerciseCode", exerciseCode)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    override fun getMusclesSummaryYearly(shift: Int, exerciseCode: String): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/strength/summary/yearly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .param("exerciseCode", exerciseCode)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }
    
    /**
     * Sends only shift, with no types and no languageCode.
     */
    override fun getCardioSummaryMonthly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/cardio/summary/monthly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    override fun getCardioSummaryYearly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/cardio/summary/yearly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }
    
    /**
     * Body summaries use the /body/summary path, not the body-measurements path that
     * getMetabolicHistoryLog uses.
     */
    override fun getMetabolicSummaryMonthly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/body/summary/monthly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    override fun getMetabolicSummaryYearly(shift: Int): AnalysisSummaryDetails {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/measurements/api/v1.0/exercisers/%s/body/summary/yearly", userCredentialsProvider.get()?.getUuid()))
            .param("shift", shift)
            .executeGet()
            .verify()
        val body = response.body
        return objectMapper.readValue(body)
    }

    /**
     * The non-private constants here can be read from other classes as AnalysisClient.<name>. The
     * private ones serve only this class.
     */
    companion object {
        /**
         * Takes two substitutions, the uuid and then a category suffix, and serves both
         * submitNewValue and, through an identical literal, getMeasurementLog.
         */
        const val STRING_FORMAT_PATH = "/measurements/api/v1.0/exercisers/%s/%s"
        const val STRENGTH_LATEST_PATH = "/measurements/api/v1.0/exercisers/%s/strength/latest"
        const val CALCULATE_STRENGTH_TEST_PATH = "/measurements/api/v1.0/exercisers/%s/strength/calculate"
        const val STRENGTH_PATH = "/measurements/api/v1.0/exercisers/%s/strength"
        const val CARDIO_PATH = "/measurements/api/v1.0/exercisers/%s/cardio"
        private const val METABOLIC_PATH = "/measurements/api/v1.0/exercisers/%s/body-measurements"
        private const val EXERCISES_PATH = "/measurements/api/v1.0/exercisers/%s/exercises"
        private const val EXERCISE_PATH = "/measurements/api/v1.0/exercisers/%s/exercises/%s"
        private const val MUSCLE_IMBALANCE_PATH = "/analysis/api/v1.0/exercisers/%s/muscleimbalances"
        private const val RANKING_PRIVACY_PATH = "/analysis/api/v1.0/exercisers/%s/ranking/privacy"
        /**
         * JSON key of the body that updateRankigPrivacy sends.
         */
        private const val PRIVACY = "privacy"
    }
}
