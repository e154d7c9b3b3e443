// Stand-in for the backend's /measurements and /analysis endpoints (not to be had): answers the calls of the app's
// AnalysisClient from the data AnalysisData keeps.
package com.tortevo.standin.analysis

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A status and a JSON body. */
data class AnalysisReply(val status: Int, val json: String)

class AnalysisEndpoints(val data: AnalysisData) {

    private val mapper = ObjectMapper()

    private val measurementPath = Regex("^/measurements/api/v1\\.0/exercisers/([^/]+)/(.+)$")
    private val analysisPath = Regex("^/analysis/api/v1\\.0/exercisers/([^/]+)/(.+)$")

    /**
     * Answers [method] on [path] for the signed-in user [userId], or null when the path is none of these
     * endpoints. A path naming another user is refused with 403.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String?, userId: String): AnalysisReply? {
        val measurement = measurementPath.find(path)
        val analysis = analysisPath.find(path)
        val match = measurement ?: analysis ?: return null
        if (match.groupValues[1] != userId) return error(403, "not your data")
        val rest = match.groupValues[2]
        return try {
            if (measurement != null) measurements(method, rest, query, body, userId) else analysis(method, rest, query, body, userId)
        } catch (e: IllegalArgumentException) {
            error(400, e.message ?: "bad request")
        }
    }

    private fun measurements(method: String, rest: String, query: Map<String, String>, body: String?, userId: String): AnalysisReply? {
        val parts = rest.split("/")
        return when {
            method == "GET" && rest == "strength/latest" ->
                ok(mapOf("strengthMeasurements" to data.latestStrength(userId).map { strengthJson(userId, it) }))
            method == "POST" && rest == "strength/calculate" -> {
                val test = mapper.readTree(body)
                val strength = data.calculateStrength(inputsOf(test["sets"][0]))
                val exercise = data.exercise(test["exerciseCode"].asText()) ?: throw IllegalArgumentException("unknown exercise")
                ok(mapOf("strength" to strength, "muscleAge" to data.muscleAgeWith(userId, exercise, strength)))
            }
            method == "POST" && rest == "strength" -> {
                val test = mapper.readTree(body)
                val strength = data.calculateStrength(inputsOf(test["sets"][0]))
                val stored = data.addStrengthTest(userId, test["exerciseCode"].asText(), strength, test["timezone"]?.asText() ?: "UTC")
                ok(mapOf("createdAt" to stored.createdAt.toString()))
            }
            method == "GET" && rest == "strength" -> {
                val (start, end) = dates(query)
                ok(mapOf("strengthMeasurements" to data.strengthOf(userId)
                    .filter { it.exerciseCode == query["exerciseId"] && inRange(it.createdAt, start, end) }
                    .map { strengthJson(userId, it) }))
            }
            method == "GET" && rest == "exercises" ->
                ok(mapOf("exercises" to data.exercises.filter { query["bodyRegion"] == null || it.bodyRegion == query["bodyRegion"] }
                    .map { exerciseJson(it, false) }))
            method == "GET" && parts.size == 2 && parts[0] == "exercises" ->
                data.exercise(parts[1])?.let { ok(exerciseJson(it, true)) } ?: error(404, "no such exercise")
            method == "GET" && parts.size == 3 && parts[1] == "summary" -> summary(userId, parts[0], parts[2], query)
            method == "GET" && parts.size == 2 && parts[1] == "latest" -> ok(latestValues(userId, types(query)))
            method == "GET" && parts.size == 2 && parts[1] == "history" -> ok(history(userId, types(query), query))
            method == "POST" && parts.size == 1 -> {
                val set = mapper.readTree(body)
                val stored = data.addValue(userId, parts[0], inputsOf(set))
                ok(mapOf("createdAt" to stored.createdAt.toString()))
            }
            method == "GET" && parts.size == 1 && query.containsKey("metricType") -> ok(mapOf("measurements" to historyLog(userId, query)))
            method == "GET" && parts.size == 1 -> ok(measurementLog(userId, parts[0], types(query), query))
            else -> null
        }
    }

    private fun analysis(method: String, rest: String, query: Map<String, String>, body: String?, userId: String): AnalysisReply? {
        val parts = rest.split("/")
        return when {
            method == "GET" && rest == "bioage" -> ok(bioAge(userId, categories(query)))
            method == "GET" && parts.size == 3 && parts[0] == "bioage" && parts[1] == "summary" -> summary(userId, "bioage", parts[2], query)
            method == "GET" && rest == "muscleimbalances" -> ok(mapOf("muscleImbalances" to imbalances(userId, query["bodyRegion"])))
            method == "PUT" && rest == "ranking/privacy" -> {
                data.rankingPrivacy[userId] = mapper.readTree(body)["privacy"].asText()
                ok(emptyMap<String, Any>())
            }
            else -> null
        }
    }

    // ---- bodies -----------------------------------------------------------------------------------------------

    private fun bioAge(userId: String, categories: List<String>): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        val totalBioAge = data.totalBioAge(userId, categories)
        result["totalDetails"] = mapOf("totalBioAge" to totalBioAge?.let { progress(it, data.now()) },
            "quote" to quote(userId, "total", totalBioAge))
        if ("cardio" in categories) {
            val cardioAge = data.cardioAge(userId)
            result["cardioDetails"] = mapOf(
                "cardioAge" to cardioAge?.let { progress(it, data.layerUpdatedAt(userId, "cardio")) },
                "restingHeartRate" to latestProgress(userId, "RESTING_HEART_RATE"),
                "vo2Max" to latestProgress(userId, "VO2MAX"),
                "systolicPressure" to latestProgress(userId, "SYSTOLIC"),
                "diastolicPressure" to latestProgress(userId, "DIASTOLIC"),
                "quote" to quote(userId, "cardio", cardioAge))
        }
        if ("metabolic" in categories) {
            val metabolicAge = data.metabolicAge(userId)
            result["metabolicDetails"] = mapOf(
                "metabolicAge" to metabolicAge?.let { progress(it, data.layerUpdatedAt(userId, "metabolic")) },
                "bodyFat" to latestProgress(userId, "BODY_FAT_PERCENTS"),
                "bmi" to latestProgress(userId, "BMI"),
                "waistToHipRatio" to latestProgress(userId, "WAIST_TO_HIP_RATIO"),
                "quote" to quote(userId, "metabolic", metabolicAge))
        }
        if ("muscle" in categories) {
            val updated = data.layerUpdatedAt(userId, "muscle")
            val muscleAge = data.muscleAge(userId)
            result["muscleDetails"] = mapOf(
                "muscleBioAge" to muscleAge?.let { progress(it, updated) },
                "upperBodyAge" to data.regionAge(userId, "UPPER")?.let { progress(it, updated) },
                "coreAge" to data.regionAge(userId, "CORE")?.let { progress(it, updated) },
                "lowerBodyAge" to data.regionAge(userId, "LOWER")?.let { progress(it, updated) },
                "quote" to quote(userId, "muscle", muscleAge))
        }
        if ("flexibility" in categories) result["flexibilityDetails"] = mapOf(
            "flexibilityAge" to data.flexAge(userId)?.let { progress(it, data.layerUpdatedAt(userId, "flexibility")) })
        return result
    }

    /**
     * The summary of [kind] ("bioage", "cardio", "body", "strength") over the month or year [query]'s shift
     * periods back: one value per day (monthly) or per month (yearly), the last one of that day or month.
     */
    private fun summary(userId: String, kind: String, granularity: String, query: Map<String, String>): AnalysisReply? {
        val shift = query["shift"]?.toIntOrNull() ?: 0
        val monthly = when (granularity) {
            "monthly" -> true
            "yearly" -> false
            else -> return null
        }
        val (start, end) = if (monthly) data.monthRange(shift) else data.yearRange(shift)
        val periodEnd = if (monthly) end else end.plusMonths(1).minusDays(1)
        val points = if (monthly) generateSequence(start) { it.plusDays(1) }.takeWhile { it <= periodEnd }.toList()
        else generateSequence(start) { it.plusMonths(1) }.takeWhile { it <= end }.toList()
        fun endOf(day: LocalDate): Instant =
            (if (monthly) day.plusDays(1) else day.plusMonths(1)).atStartOfDay(ZoneOffset.UTC).toInstant().minusMillis(1)
        val limit = periodEnd.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().minusMillis(1)

        fun metricSeries(type: String) = points.mapNotNull { day ->
            val inPeriod = data.valuesOf(userId, type).filter {
                val d = it.first.atZone(ZoneOffset.UTC).toLocalDate()
                if (monthly) d == day else d.year == day.year && d.month == day.month
            }
            inPeriod.lastOrNull()?.let { mapOf("date" to day.toString(), "value" to it.second) }
        }

        fun ageSeries(age: (Instant) -> Int?) = points.mapNotNull { day ->
            if (day.isAfter(data.now().atZone(ZoneOffset.UTC).toLocalDate())) null
            else age(endOf(day))?.let { mapOf("date" to day.toString(), "value" to it) }
        }

        fun metricSummary(type: String) = mapOf("values" to metricSeries(type).ifEmpty { null },
            "current" to mapOf("value" to latestProgress(userId, type, limit)))

        val result = LinkedHashMap<String, Any?>()
        result["rangeStart"] = start.toString()
        result["rangeEnd"] = end.toString()
        when (kind) {
            "cardio" -> {
                result["restingHeartRateSummary"] = metricSummary("RESTING_HEART_RATE")
                result["vo2MaxSummary"] = metricSummary("VO2MAX")
                result["systolicSummary"] = metricSummary("SYSTOLIC")
                result["diastolicSummary"] = metricSummary("DIASTOLIC")
            }
            "body" -> {
                result["weightSummary"] = metricSummary("WEIGHT_KG")
                result["bmiSummary"] = metricSummary("BMI")
                result["bodyFatSummary"] = metricSummary("BODY_FAT_PERCENTS")
                result["circumferenceSummary"] = metricSummary("WAIST_TO_HIP_RATIO")
            }
            "strength" -> {
                val code = query["exerciseCode"]
                val tests = data.strengthOf(userId).filter { it.exerciseCode == code }
                result["strength"] = points.mapNotNull { day ->
                    tests.lastOrNull {
                        val d = it.createdAt.atZone(ZoneOffset.UTC).toLocalDate()
                        if (monthly) d == day else d.year == day.year && d.month == day.month
                    }?.let { mapOf("date" to day.toString(), "value" to it.strength) }
                }.ifEmpty { null }
                // the exercise's current strength is its latest test, whichever period is shown
                val last = tests.lastOrNull()
                result["current"] = mapOf("strength" to last?.let {
                    mapOf("value" to it.strength, "createdAt" to it.createdAt.toString(), "timezone" to it.timezone,
                        "progress" to data.progressOf(tests.map { t -> t.strength }))
                }, "muscleBioAge" to data.muscleAge(userId, limit)?.let { progress(it, data.layerUpdatedAt(userId, "muscle", limit)) })
            }
            "bioage" -> {
                val categories = categories(query)
                result["totalBioAge"] = ageSeries { data.totalBioAge(userId, categories, it) }.ifEmpty { null }
                result["muscleBioAge"] = ageSeries { data.muscleAge(userId, it) }.ifEmpty { null }
                result["metabolicBioAge"] = ageSeries { data.metabolicAge(userId, it) }.ifEmpty { null }
                result["cardioBioAge"] = ageSeries { data.cardioAge(userId, it) }.ifEmpty { null }
                result["flexibilityBioAge"] = ageSeries { data.flexAge(userId, it) }.ifEmpty { null }
                result["current"] = mapOf(
                    "totalBioAge" to data.totalBioAge(userId, categories, limit)?.let { progress(it, limit.coerceAtMost(data.now())) },
                    "muscleBioAge" to data.muscleAge(userId, limit)?.let { progress(it, data.layerUpdatedAt(userId, "muscle", limit)) },
                    "metabolicBioAge" to data.metabolicAge(userId, limit)?.let { progress(it, data.layerUpdatedAt(userId, "metabolic", limit)) },
                    "cardioBioAge" to data.cardioAge(userId, limit)?.let { progress(it, data.layerUpdatedAt(userId, "cardio", limit)) },
                    "flexibilityBioAge" to data.flexAge(userId, limit)?.let { progress(it, data.layerUpdatedAt(userId, "flexibility", limit)) })
            }
            else -> return null
        }
        return ok(result)
    }

    private fun latestValues(userId: String, types: List<String>): List<Map<String, Any?>> = types.mapNotNull { type ->
        data.latest(userId, type)?.let { (at, value) ->
            val m = data.measurementOf(userId, type, at)
            mapOf("type" to type, "value" to value, "createdAt" to at.toString(), "source" to (m?.source ?: "manual"),
                "sourceLabel" to (m?.sourceLabel ?: "Manual entry"), "valueInterpretation" to data.interpretation(type, value))
        }
    }

    private fun history(userId: String, types: List<String>, query: Map<String, String>): List<Map<String, Any?>> {
        val (start, end) = dates(query)
        val zone = zoneOf(query)
        val monthly = query["granularity"] == "ONE_ITEM_PER_MONTH"
        return types.map { type ->
            val byPeriod = LinkedHashMap<LocalDate, Double>()
            data.valuesOf(userId, type).forEach { (at, value) ->
                val day = at.atZone(zone).toLocalDate()
                if (!day.isBefore(start) && !day.isAfter(end)) byPeriod[if (monthly) day.withDayOfMonth(1) else day] = value
            }
            mapOf("type" to type, "history" to byPeriod.map { (day, value) -> mapOf("date" to day.toString(), "value" to value) })
        }
    }

    private fun measurementLog(userId: String, category: String, types: List<String>, query: Map<String, String>): List<Map<String, Any?>> {
        val (start, end) = dates(query)
        val zone = zoneOf(query)
        return data.measurements.filter { it.userId == userId && it.metrics.keys.any { t -> t in types } }
            .filter { val d = it.createdAt.atZone(zone).toLocalDate(); !d.isBefore(start) && !d.isAfter(end) }
            .sortedByDescending { it.createdAt }
            .map { m ->
                mapOf("createdAt" to m.createdAt.toString(), "source" to m.source, "sourceLabel" to m.sourceLabel,
                    "metrics" to m.metrics.filterKeys { it in types }.map { (type, value) ->
                        mapOf("type" to type, "value" to value, "valueInterpretation" to data.interpretation(type, value))
                    })
            }
    }

    /** The raw values of one cardio or body metric type (as the app names them) between two dates. */
    private fun historyLog(userId: String, query: Map<String, String>): List<Map<String, Any?>> {
        val (start, end) = dates(query)
        val types = when (val type = query["metricType"]) {
            "BLOOD_PRESSURE" -> listOf("SYSTOLIC", "DIASTOLIC")
            "WEIGHT_KG" -> listOf("WEIGHT_KG")
            "CIRCUMFERENCE" -> listOf("WAIST_TO_HIP_RATIO")
            else -> listOfNotNull(type)
        }
        return data.measurements.filter { it.userId == userId && it.metrics.containsKey(types.first()) && inRange(it.createdAt, start, end) }
            .map { m ->
                mapOf("createdAt" to m.createdAt.toString(), "timezone" to m.timezone, "sourceLabel" to m.sourceLabel,
                    "metrics" to types.mapNotNull { t -> m.metrics[t]?.let { mapOf("type" to t, "value" to it) } })
            }
    }

    private fun imbalances(userId: String, region: String?): List<Map<String, Any?>> =
        data.latestStrength(userId).filter { region == null || it.bodyRegion == region }.groupBy { it.bodyRegion }
            .filter { it.value.size >= 2 }
            .map { (bodyRegion, tests) ->
                val ratio = AnalysisData.round2(tests[0].strength / tests[1].strength)
                mapOf("bodyRegion" to bodyRegion, "label" to tests.take(2).joinToString(" / ") { data.exercise(it.exerciseCode)!!.label },
                    "state" to if (ratio in 0.8..1.25) "BALANCED" else "IMBALANCED", "ratio" to ratio)
            }

    private fun strengthJson(userId: String, test: StoredStrengthTest): Map<String, Any?> {
        val exercise = data.exercise(test.exerciseCode)!!
        val previous = data.strengthOf(userId, test.createdAt).filter { it.exerciseCode == test.exerciseCode }.map { it.strength }
        return mapOf("createdAt" to test.createdAt.toString(), "timezone" to test.timezone, "source" to test.source,
            "sourceLabel" to test.sourceLabel, "bodyRegion" to test.bodyRegion, "exercise" to exerciseJson(exercise, false),
            "strength" to mapOf("value" to test.strength, "createdAt" to test.createdAt.toString(), "timezone" to test.timezone,
                "progress" to data.progressOf(previous)))
    }

    private fun exerciseJson(exercise: Exercise, withAttributes: Boolean): Map<String, Any?> {
        val json = linkedMapOf<String, Any?>("code" to exercise.code, "label" to exercise.label, "bodyRegion" to exercise.bodyRegion,
            "icons" to listOf(""), "availableForManualTest" to true)
        if (withAttributes) json["attributes"] = exercise.attributes.map {
            mapOf("code" to it.code, "label" to it.label, "configuration" to mapOf("type" to it.type, "min" to it.min, "max" to it.max))
        }
        return json
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private fun latestProgress(userId: String, type: String, until: Instant = Instant.MAX): Map<String, Any?>? {
        val values = data.valuesOf(userId, type, until)
        val last = values.lastOrNull() ?: return null
        val m = data.measurementOf(userId, type, last.first)
        val value: Any = if (type in INT_TYPES) last.second.toInt() else last.second
        return mapOf("value" to value, "createdAt" to last.first.toString(), "timezone" to (m?.timezone ?: "UTC"),
            "progress" to data.progressOf(values.map { it.second }))
    }

    /** The assistant's message on [age] of [layer] as the app reads it ({id, text}), or null without an age. */
    private fun quote(userId: String, layer: String, age: Int?): Map<String, String>? =
        data.quote(userId, layer, age)?.let { (id, text) -> mapOf("id" to id, "text" to text) }

    private fun progress(age: Int, at: Instant?): Map<String, Any?> =
        mapOf("value" to age, "createdAt" to (at ?: data.now()).toString(), "timezone" to "UTC", "progress" to null)

    private fun inputsOf(set: com.fasterxml.jackson.databind.JsonNode): Map<String, Double> =
        set["measurements"].associate { m ->
            val value = m["value"].asText().toDoubleOrNull() ?: throw IllegalArgumentException("not a number: ${m["code"].asText()}")
            m["code"].asText() to value
        }

    private fun types(query: Map<String, String>) = query["types"].orEmpty().split(",").filter { it.isNotBlank() }

    private fun categories(query: Map<String, String>): List<String> =
        types(query).map { it.removePrefix("BIO_AGE_").lowercase() }.ifEmpty { listOf("muscle", "cardio", "metabolic") }

    private fun dates(query: Map<String, String>): Pair<LocalDate, LocalDate> =
        (query["startDate"]?.let { parseDate(it) } ?: LocalDate.MIN) to (query["endDate"]?.let { parseDate(it) } ?: LocalDate.MAX)

    private fun parseDate(text: String): LocalDate =
        if (text.length > 10) java.time.OffsetDateTime.parse(text).toLocalDate() else LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)

    private fun zoneOf(query: Map<String, String>): ZoneId = query["timezone"]?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneOffset.UTC

    private fun inRange(at: Instant, start: LocalDate, end: LocalDate): Boolean {
        val day = at.atZone(ZoneOffset.UTC).toLocalDate()
        return !day.isBefore(start) && !day.isAfter(end)
    }

    private fun ok(body: Any): AnalysisReply = AnalysisReply(200, mapper.writeValueAsString(body))

    private fun error(status: Int, message: String): AnalysisReply =
        AnalysisReply(status, mapper.writeValueAsString(mapOf("message" to message)))

    companion object {
        private val INT_TYPES = setOf("RESTING_HEART_RATE", "SYSTOLIC", "DIASTOLIC")
    }
}
