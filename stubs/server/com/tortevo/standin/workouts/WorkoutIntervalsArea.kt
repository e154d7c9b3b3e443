// Stand-in for the backend's classic workouts list (not to be had): each member's workouts, kept in memory, served
// one a row or as the totals of each week, month or year (UTC; weeks start on Monday).
//   GET    /np/exercisers/{uuid}/workouts?intervalType=SINGLE|WEEK|MONTH|YEAR&source=ALL|MANUAL|EQUIPMENT|HRM
//          [&startDate=<ms>]&endDate=<ms>&count=n     the (at most n) rows starting in [startDate, endDate), newest first
//   POST   /np/exercisers/{uuid}/workouts            a workout entered by hand
//   PUT    /np/exercisers/{uuid}/workouts/{id}       its changed values (only workouts entered by hand)
//   DELETE /np/exercisers/{uuid}/workouts/{id}
//   GET    /np/exercisers/{uuid}/workouts/{id}/details   a heart-rate workout's samples and the seconds in each zone
//   GET    /np/exercisers/{uuid}/workout-categories      the workout categories (a workout takes its category's name)
package com.tortevo.standin.workouts

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters

/** A workout as the server keeps it (duration in seconds, distance in [distanceUnit]). */
class ClassicWorkout(
    val id: Long,
    var startUtc: Long,
    var timezone: String = "UTC",
    var category: Int = 0,
    var categoryName: String? = null,
    var durationSec: Int = 0,
    var distance: Double? = null,
    var distanceUnit: String = "km",
    var calories: Int = 0,
    val source: String = "manual",
    val deviceType: String? = null,
    val equipmentType: String? = null,
    val avgHeartRate: Double? = null,
    val avgResistance: Double? = null,
    /** A heart-rate monitor workout: the heart rate every [sampleInterval] seconds, the zones (colour, from percent of
     *  [targetHeartRate]) and its points. */
    val heartRates: List<Double> = emptyList(),
    val sampleInterval: Int = 5,
    val targetHeartRate: Int = 0,
    val zones: List<Pair<String, Int>> = emptyList(),
    val points: String? = null,
    val pointsLabel: String? = null
)

class WorkoutCategory(val id: Int, val name: String, val caloriePerMinute: Double, val enabled: Boolean = true,
                      val defaultCategory: Boolean = false)

class WorkoutIntervalsData {
    val categories = mutableListOf(WorkoutCategory(1, "Running", 11.0, defaultCategory = true),
        WorkoutCategory(2, "Cycling", 8.0), WorkoutCategory(3, "Swimming", 9.0), WorkoutCategory(4, "Rowing", 7.0, false))
    val workouts: MutableMap<String, MutableList<ClassicWorkout>> = mutableMapOf()
    private var nextId = 1L

    @Synchronized
    fun newId(): Long = nextId++

    fun of(uuid: String) = workouts.getOrPut(uuid) { mutableListOf() }
}

class WorkoutIntervalsArea : Area {

    override fun register(server: StandInServer) {
        val data = server.store(WorkoutIntervalsData::class.java)
        server.http().createContext("/np/exercisers/") { exchange ->
            val match = PATH.find(exchange.requestURI.path) ?: CATEGORIES.find(exchange.requestURI.path)
            if (match == null) {
                Http.sendError(exchange, 404, "Not found")
                return@createContext
            }
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            if (user == null || user.uuid != match.groupValues[1]) {
                Http.sendError(exchange, 401, "Not signed in")
                return@createContext
            }
            if (CATEGORIES.matches(exchange.requestURI.path)) {
                Http.sendJson(exchange, 200, data.categories)
                return@createContext
            }
            try {
                synchronized(data) {
                    handle(exchange, data.of(user.uuid), data, match.groupValues[2].toLongOrNull(), match.groupValues[3].isNotEmpty())
                }
            } catch (e: IllegalArgumentException) {
                Http.sendError(exchange, 400, e.message ?: "Bad request")
            }
        }
    }

    private fun handle(exchange: HttpExchange, workouts: MutableList<ClassicWorkout>, data: WorkoutIntervalsData, id: Long?,
                       details: Boolean) {
        val workout = id?.let { key -> workouts.firstOrNull { it.id == key } }
        when {
            id == null && exchange.requestMethod == "GET" -> {
                val query = Http.query(exchange)
                val type = query["intervalType"] ?: "SINGLE"
                val startDate = query["startDate"]?.toLongOrNull() ?: Long.MIN_VALUE
                val endDate = query["endDate"]?.toLongOrNull() ?: Long.MAX_VALUE
                val count = query["count"]?.toIntOrNull() ?: 20
                val chosen = workouts.filter { sourceMatches(query["source"] ?: "ALL", it.source) }
                val rows = if (type == "SINGLE") chosen.map { single(it) } else periods(type, chosen)
                Http.sendJson(exchange, 200, rows.filter { it.path("start_date_utc").asLong() in startDate until endDate }
                    .sortedByDescending { it.path("start_date_utc").asLong() }.take(count))
            }
            id == null && exchange.requestMethod == "POST" -> {
                val created = ClassicWorkout(data.newId(), 0)
                apply(created, Http.MAPPER.readTree(Http.body(exchange)), data)
                workouts += created
                Http.sendJson(exchange, 200, single(created))
            }
            workout == null -> Http.sendError(exchange, 404, "No such workout")
            details && exchange.requestMethod == "GET" -> Http.sendJson(exchange, 200, details(workout))
            details -> Http.sendError(exchange, 404, "Not found")
            exchange.requestMethod == "DELETE" -> {
                workouts.remove(workout)
                Http.sendJson(exchange, 200, mapOf("id" to workout.id))
            }
            exchange.requestMethod == "PUT" && workout.source == "manual" -> {
                apply(workout, Http.MAPPER.readTree(Http.body(exchange)), data)
                Http.sendJson(exchange, 200, single(workout))
            }
            else -> Http.sendError(exchange, 400, "Not editable")
        }
    }

    private fun apply(workout: ClassicWorkout, values: JsonNode, data: WorkoutIntervalsData) {
        require(values.path("total_duration").asInt(0) > 0) { "a duration is needed" }
        workout.startUtc = values.path("start_date_utc").asLong(System.currentTimeMillis())
        workout.timezone = values.path("timezone").asText("UTC")
        workout.category = values.path("workout_category").asInt(0)
        workout.categoryName = data.categories.firstOrNull { it.id == workout.category }?.name
        workout.durationSec = values.path("total_duration").asInt()
        workout.calories = values.path("total_calories").asInt(0)
        workout.distance = values.path("total_distance").takeIf { it.isNumber }?.asDouble()
        workout.distanceUnit = values.path("distance_unit").asText("km")
    }

    /** The seconds in each zone: a sample counts in the highest zone whose lower bound it reaches (none below all). */
    private fun details(w: ClassicWorkout): ObjectNode {
        val node = Http.MAPPER.createObjectNode()
            .put("duration", w.durationSec)
            .put("calories", w.calories)
            .put("points", w.points)
            .put("points_label", w.pointsLabel)
        val heartRate = node.putObject("heart_rate").put("interval", w.sampleInterval).put("units", "bpm")
            .put("total", w.heartRates.sum()).put("average", if (w.heartRates.isEmpty()) 0.0 else w.heartRates.average())
        w.heartRates.forEach { heartRate.withArray("values").add(it) }
        val bounds = w.zones.map { it.second * w.targetHeartRate / 100.0 }
        val hrm = node.putObject("hrm").put("target_heart_rate", w.targetHeartRate)
        val zones = hrm.putArray("zones")
        w.zones.forEachIndexed { i, (label, min) ->
            val samples = w.heartRates.count { hr -> bounds.indices.filter { hr >= bounds[it] }.maxByOrNull { bounds[it] } == i }
            zones.addObject().put("label", label).put("min", min).put("duration", samples * w.sampleInterval)
        }
        return node
    }

    private fun sourceMatches(filter: String, source: String) = when (filter) {
        "MANUAL" -> source == "manual"
        "EQUIPMENT" -> source == "equipment" || source == "xCapture"
        "HRM" -> source == "hrm"
        else -> true
    }

    private fun single(w: ClassicWorkout): ObjectNode = Http.MAPPER.createObjectNode()
        .put("id", w.id)
        .put("workout_interval_type", "SINGLE")
        .put("start_date_utc", w.startUtc)
        .put("timezone", w.timezone)
        .put("workout_category", w.category)
        .put("category_name", w.categoryName)
        .put("total_duration", w.durationSec)
        .put("total_distance", w.distance)
        .put("distance_unit", w.distanceUnit)
        .put("total_calories", w.calories)
        .put("total_workout", 1)
        .put("workout_source", w.source)
        .put("device_type", w.deviceType)
        .put("equipment_type", w.equipmentType)
        .put("avg_heart_rate", w.avgHeartRate)
        .put("avg_resistance", w.avgResistance)
        .put("has_details", w.heartRates.isNotEmpty())

    /** The totals of the workouts of each week, month or year that has any; distances in km. */
    private fun periods(type: String, workouts: List<ClassicWorkout>): List<ObjectNode> =
        workouts.groupBy { periodStart(type, it.startUtc) }.map { (start, group) ->
            val distances = group.mapNotNull { w -> w.distance?.let { if (w.distanceUnit == "mi") it * 1.609344 else it } }
            val heartRates = group.mapNotNull { it.avgHeartRate }
            Http.MAPPER.createObjectNode()
                .put("id", -1)
                .put("workout_interval_type", type)
                .put("start_date_utc", start)
                .put("timezone", "UTC")
                .put("total_duration", group.sumOf { it.durationSec })
                .put("total_distance", if (distances.isEmpty()) null else distances.sum())
                .put("distance_unit", "km")
                .put("total_calories", group.sumOf { it.calories })
                .put("total_workout", group.size)
                .put("avg_heart_rate", if (heartRates.isEmpty()) null else heartRates.average())
        }

    private fun periodStart(type: String, time: Long): Long {
        val day = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC).toLocalDate()
        val start = when (type) {
            "WEEK" -> day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            "MONTH" -> day.withDayOfMonth(1)
            else -> day.withDayOfYear(1)
        }
        return start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    }

    companion object {
        private val CATEGORIES = Regex("^/np/exercisers/([^/]+)/workout-categories/?$")
        private val PATH = Regex("^/np/exercisers/([^/]+)/workouts(?:/([^/]+)(/details)?)?/?$")
    }
}
