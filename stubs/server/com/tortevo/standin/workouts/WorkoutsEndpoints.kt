// Stand-in for the backend's workouts endpoints (not to be had): answers the calls of the app's AdvancedWorkoutsClient
// from the data WorkoutsData keeps. Calories and activity points are computed from the workout sent.
package com.tortevo.standin.workouts

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import kotlin.math.roundToInt

/** A status and a JSON body. */
data class WorkoutsReply(val status: Int, val json: String)

class WorkoutsEndpoints(val data: WorkoutsData) {

    private val mapper = ObjectMapper()
    private val path = Regex("^/workouts/api/v1\\.0/exercisers/([^/]+)/(.+)$")

    /**
     * Answers [method] on [path] for the signed-in user [userId], or null when the path is none of these endpoints.
     * A path naming another user is refused with 403.
     */
    @Synchronized
    fun handle(method: String, path: String, query: Map<String, String>, body: String?, userId: String): WorkoutsReply? {
        val match = this.path.find(path) ?: return null
        if (match.groupValues[1] != userId) return error(403, "not your data")
        val parts = match.groupValues[2].trimEnd('/').split("/")
        return try {
            when {
                parts == listOf("exercise-libraries") && method == "GET" -> libraries()
                parts == listOf("workouts", "calculate") && method == "POST" -> calculate(userId, read(body))
                parts == listOf("workouts") && method == "POST" -> submit(userId, read(body))
                parts == listOf("workouts") && method == "GET" -> list(userId, query["from"], query["to"])
                parts.size == 2 && parts[0] == "workouts" && method == "PUT" -> update(userId, parts[1], read(body))
                parts.size == 2 && parts[0] == "workouts" && method == "DELETE" -> delete(userId, parts[1])
                parts.size == 4 && parts[0] == "workouts" && parts[2] == "exercises" && method == "PUT" ->
                    updateExercise(userId, parts[1], parts[3], read(body))
                parts == listOf("templates") && method == "GET" -> templates(userId)
                parts == listOf("templates") && method == "POST" -> saveTemplate(userId, null, read(body))
                parts.size == 2 && parts[0] == "templates" && method == "PUT" -> saveTemplate(userId, parts[1], read(body))
                parts.size == 2 && parts[0] == "templates" && method == "DELETE" -> deleteTemplate(userId, parts[1])
                else -> error(404, "no such endpoint")
            }
        } catch (e: IllegalArgumentException) {
            error(400, e.message ?: "bad request")
        }
    }

    /** Keeps an X-Capture photo; an empty photo is refused (400). */
    @Synchronized
    fun addXCapture(userId: String, machineType: String?, photo: ByteArray): WorkoutsReply {
        if (photo.isEmpty()) return error(400, "no photo")
        val capture = XCapture(data.newCode("x"), userId, machineType, photo)
        data.xCaptures += capture
        return ok(mapper.createObjectNode().put("code", capture.code).put("machineType", machineType).put("status", "processing"))
    }

    /** The activity points of [userId]'s saved workouts. */
    @Synchronized
    fun points(userId: String): Int = data.workoutsOf(userId).values
        .sumOf { workout -> workout.path("exercises").sumOf { it.path("attributes").path("activityPoints").path("value").asInt() } }

    private fun read(body: String?): JsonNode {
        require(!body.isNullOrBlank()) { "a body is needed" }
        return mapper.readTree(body)
    }

    private fun libraries(): WorkoutsReply {
        val libraries = mapper.createArrayNode()
        data.libraries.forEach { (code, label) ->
            val library = libraries.addObject().put("code", code).put("label", label).put("source", "tortevo")
            val exercises = library.putArray("exercises")
            data.exercises.filter { it.libraryCode == code }.forEach { exercises.add(exerciseNode(it)) }
        }
        return ok(mapper.createObjectNode().set<ObjectNode>("libraries", libraries))
    }

    private fun exerciseNode(exercise: LibraryExercise): ObjectNode {
        val node = mapper.createObjectNode()
            .put("code", exercise.code)
            .put("label", exercise.label)
            .put("description", "")
            .put("version", 1)
        node.putArray("icons")
        node.putObject("category").put("code", exercise.category).put("label", exercise.categoryLabel)
        val synonyms = node.putArray("synonyms")
        exercise.synonyms.forEach { synonyms.add(it) }
        val attributes = node.putArray("attributes")
        exercise.attributeCodes.forEach { code ->
            val attribute = attributes.addObject().put("type", "simple").put("code", code).put("label", code.replace('_', ' '))
            val unit = when (code) {
                "reps" -> "unit"; "weight" -> "kg"; "distance" -> "km"; "duration_min" -> "min"; else -> "sec"
            }
            attribute.put("valueMetric", unit)
            // the units the member may log in, metric first (the app picks the distance's unit from them)
            val defaults = when (code) { "distance" -> listOf("km", "mi"); "weight" -> listOf("kg", "lb"); else -> listOf(unit) }
            val units = attribute.putArray("defaults")
            defaults.forEach { units.addObject().put("unitCode", it) }
        }
        return node
    }

    private fun calculate(userId: String, workout: JsonNode): WorkoutsReply {
        val exercises = exercisesOf(workout)
        val (calories, points) = exercises.map { totals(userId, it) }
            .fold(0 to 0) { sum, item -> (sum.first + item.first) to (sum.second + item.second) }
        return ok(mapper.createObjectNode().put("calories", calories).put("activityPoints", points))
    }

    private fun exercisesOf(workout: JsonNode): List<JsonNode> {
        val exercises = workout.path("exercises")
        require(exercises.isArray && exercises.size() > 0) { "a workout needs exercises" }
        return exercises.toList()
    }

    /**
     * Calories = MET x body weight (kg) x hours. The time is the duration logged, or 3 seconds a repetition when
     * only repetitions are logged. One activity point for every 10 kcal.
     */
    private fun totals(userId: String, exercise: JsonNode): Pair<Int, Int> {
        val library = data.exercise(exercise.path("libraryCode").asText(), exercise.path("exerciseCode").asText())
            ?: throw IllegalArgumentException("unknown exercise " + exercise.path("exerciseCode").asText())
        val values = exercise.path("attributes")
        val logged = if (values.has("sets")) values.path("sets").toList() else listOf(values)
        var seconds = 0.0
        logged.forEach { set ->
            val duration = set.path("duration").path("value").asDouble(0.0)
            val reps = set.path("reps").path("value").asDouble(0.0)
            seconds += if (duration > 0) duration else reps * 3
        }
        val weight = data.bodyWeights[userId] ?: 75.0
        val calories = (library.met * weight * seconds / 3600.0).roundToInt()
        return calories to calories / 10
    }

    private fun submit(userId: String, workout: JsonNode): WorkoutsReply {
        val code = data.newCode("w")
        val now = Instant.now().toString()
        val stored = mapper.createObjectNode()
            .put("code", code)
            .put("createdAt", now)
            .put("updatedAt", now)
            .put("completedAt", workout.path("completedAt").asText(now))
            .put("timezone", workout.path("timezone").asText("UTC"))
        val exercises = stored.putArray("exercises")
        exercisesOf(workout).forEach { exercises.add(storedExercise(userId, it, now, stored.path("completedAt").asText())) }
        data.workoutsOf(userId)[code] = stored
        return ok(stored)
    }

    /** An exercise as stored; done when it says, or else when its workout was ([completedAt]). */
    private fun storedExercise(userId: String, exercise: JsonNode, now: String, completedAt: String = now): ObjectNode {
        val (calories, points) = totals(userId, exercise)
        val library = data.exercise(exercise.path("libraryCode").asText(), exercise.path("exerciseCode").asText())!!
        val attributes = (exercise.path("attributes") as? ObjectNode)?.deepCopy() ?: mapper.createObjectNode()
        attributes.putObject("calories").put("unit", "kcal").put("value", calories)
        attributes.putObject("activityPoints").put("unit", "points").put("value", points)
        val node = mapper.createObjectNode()
            .put("code", exercise.path("code").takeIf { it.isTextual && it.asText().isNotEmpty() }?.asText() ?: data.newCode("e"))
            .put("libraryCode", library.libraryCode)
            .put("exerciseCode", library.code)
            .put("name", library.label)
            .put("createdAt", now)
            .put("completedAt", exercise.path("completedAt").asText().ifEmpty { completedAt })
            .put("timezone", exercise.path("timezone").asText("UTC"))
            .put("editable", true)
            .put("deletable", true)
        val source = exercise.path("source")
        node.putObject("source").put("code", source.path("code").asText("manual")).put("label", source.path("label").asText("Manual"))
        val described = exerciseNode(library)
        // What a device recorded (a heart-rate monitor's zones, history and values) comes typed as the libraries
        // describe attributes; the exercise lists it beside the library's attributes, a value with its label and unit.
        exercise.path("attributes").fields().forEach { (code, value) ->
            if (value.has("type")) (described.path("attributes") as ArrayNode).add((value as ObjectNode).deepCopy().put("code", code)
                .apply { if (has("unit")) put("label", code.replace('_', ' ')).put("valueMetric", path("unit").asText()) })
        }
        node.set<ObjectNode>("exercise", described)
        node.set<ObjectNode>("attributes", attributes)
        return node
    }

    private fun list(userId: String, from: String?, to: String?): WorkoutsReply {
        val start = from?.let { Instant.parse(it) } ?: Instant.EPOCH
        val end = to?.let { Instant.parse(it) } ?: Instant.parse("9999-12-31T23:59:59Z")
        val workouts = mapper.createArrayNode()
        data.workoutsOf(userId).values
            .filter { Instant.parse(it.path("completedAt").asText()).let { t -> !t.isBefore(start) && !t.isAfter(end) } }
            .sortedByDescending { it.path("completedAt").asText() }
            .forEach { workouts.add(it) }
        return ok(mapper.createObjectNode().set<ObjectNode>("workouts", workouts))
    }

    /** Applies the exercises to update and the exercise codes to delete; a workout left without exercises is gone. */
    private fun update(userId: String, code: String, update: JsonNode): WorkoutsReply {
        val workout = data.workoutsOf(userId)[code] ?: return error(404, "no such workout")
        val exercises = workout.path("exercises") as ArrayNode
        val toDelete = update.path("exerciseCodesToDelete").map { it.asText() }.toSet()
        val kept = exercises.filter { it.path("code").asText() !in toDelete }.toMutableList()
        val now = Instant.now().toString()
        update.path("exercisesToUpdate").forEach { changed ->
            val index = kept.indexOfFirst { it.path("code").asText() == changed.path("code").asText() }
            if (index >= 0) kept[index] = storedExercise(userId, changed, now, workout.path("completedAt").asText())
        }
        if (kept.isEmpty()) {
            data.workoutsOf(userId).remove(code)
            return ok(mapper.createObjectNode().put("code", code).put("deleted", true))
        }
        exercises.removeAll()
        kept.forEach { exercises.add(it) }
        workout.put("updatedAt", now)
        return ok(workout)
    }

    private fun updateExercise(userId: String, code: String, exerciseCode: String, exercise: JsonNode): WorkoutsReply {
        val workout = data.workoutsOf(userId)[code] ?: return error(404, "no such workout")
        val exercises = workout.path("exercises") as ArrayNode
        val index = exercises.indexOfFirst { it.path("code").asText() == exerciseCode }
        if (index < 0) return error(404, "no such exercise")
        val changed = (exercise as ObjectNode).deepCopy().put("code", exerciseCode)
        exercises.set(index, storedExercise(userId, changed, Instant.now().toString(), workout.path("completedAt").asText()))
        return ok(workout)
    }

    private fun delete(userId: String, code: String): WorkoutsReply =
        if (data.workoutsOf(userId).remove(code) != null) ok(mapper.createObjectNode().put("code", code))
        else error(404, "no such workout")

    private fun templates(userId: String): WorkoutsReply {
        val templates = mapper.createArrayNode()
        data.brandTemplates.forEach { templates.add(brandTemplate(userId, it)) }
        data.templatesOf(userId).values.forEach { templates.add(it) }
        return ok(mapper.createObjectNode().set<ObjectNode>("templates", templates))
    }

    private fun brandTemplate(userId: String, template: BrandTemplate): ObjectNode {
        val node = mapper.createObjectNode()
            .put("code", template.code)
            .put("version", 1)
            .put("label", template.label)
            .put("createdAt", "2026-01-01T00:00:00Z")
            .put("updatedAt", "2026-01-01T00:00:00Z")
            .put("groupType", "brand")
            .put("editable", false)
            .put("deletable", false)
            .put("source", "tortevo")
        val exercises = node.putArray("plannedExercises")
        template.exerciseCodes.forEach { code ->
            val planned = mapper.createObjectNode().put("code", template.code + "-" + code).put("libraryCode", "tortevo")
                .put("exerciseCode", code)
            planned.putObject("attributes")
            exercises.add(storedExercise(userId, planned, "2026-01-01T00:00:00Z"))
        }
        return node
    }

    /** Stores a template; its label must have 1 to 40 characters. */
    private fun saveTemplate(userId: String, code: String?, plan: JsonNode): WorkoutsReply {
        val label = plan.path("label").asText("").trim()
        require(label.isNotEmpty() && label.length <= MAX_LABEL_LENGTH) { "the label must have 1 to $MAX_LABEL_LENGTH characters" }
        if (code != null && !data.templatesOf(userId).containsKey(code)) return error(404, "no such template")
        val templateCode = code ?: data.newCode("t")
        val now = Instant.now().toString()
        val stored = mapper.createObjectNode()
            .put("code", templateCode)
            .put("version", 1)
            .put("label", label)
            .put("createdAt", data.templatesOf(userId)[templateCode]?.path("createdAt")?.asText() ?: now)
            .put("updatedAt", now)
            .put("groupType", "user_own")
            .put("editable", true)
            .put("deletable", true)
            .put("source", "tortevo")
        val exercises = stored.putArray("plannedExercises")
        exercisesOf(plan).forEach { exercises.add(storedExercise(userId, it, now)) }
        data.templatesOf(userId)[templateCode] = stored
        return ok(stored)
    }

    private fun deleteTemplate(userId: String, code: String): WorkoutsReply =
        if (data.templatesOf(userId).remove(code) != null) ok(mapper.createObjectNode().put("code", code))
        else error(404, "no such template")

    private fun ok(node: JsonNode) = WorkoutsReply(200, mapper.writeValueAsString(node))

    private fun error(status: Int, message: String) =
        WorkoutsReply(status, mapper.writeValueAsString(mapper.createObjectNode().put("error", message)))

    companion object {
        const val MAX_LABEL_LENGTH = 40
    }
}
