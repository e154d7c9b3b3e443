// Stand-in for the backend's prevention courses (not to be had): the paths CoursesClient calls, seeded from
// stubs/server/data/courses.json, for the signed-in user of the sign-in area's session (401 without one).
//   GET    /prevention-courses/api/v1.0/courses                                   the courses (with the member's units done)
//   GET    /prevention-courses/api/v1.0/courses/{id}/units
//   GET    /prevention-courses/api/v1.0/courses/{id}/units/{unit}/modules
//   GET    /prevention-courses/api/v1.0/exercisers/{uuid}/courses/{id}/progress    404 when not joined
//   PUT    /prevention-courses/api/v1.0/exercisers/{uuid}/completed-modules/{m}    409 while its unit is locked
//   PUT    /prevention-courses/api/v1.0/exercisers/{uuid}/courses/{id}              join: the first unit opens
//   DELETE /prevention-courses/api/v1.0/exercisers/{uuid}/courses/{id}              leave: the progress is gone
package com.tortevo.standin.courses

import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea

class CoursesArea : Area {

    /** The courses and, per member and course, the modules the member completed. */
    class CoursesData {
        val courses: List<JsonNode> = Http.readSeed("courses.json", JsonNode::class.java)["courses"].toList()
        val joined = mutableMapOf<Pair<String, String>, MutableSet<String>>()

        fun course(id: String) = courses.firstOrNull { it["id"].asText() == id }
    }

    override fun register(server: StandInServer) {
        val data = server.store(CoursesData::class.java)
        server.http().createContext(PATH) { exchange ->
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val reply = if (user == null) 401 to mapOf("message" to "Not signed in")
            else synchronized(data) {
                handle(data, exchange.requestMethod, exchange.requestURI.path.removePrefix(PATH).trim('/').split('/'), user.uuid)
            }
            if (reply == null) Http.sendError(exchange, 404, "Not found") else Http.sendJson(exchange, reply.first, reply.second)
        }
    }

    private fun handle(data: CoursesData, method: String, p: List<String>, me: String): Pair<Int, Any>? {
        if (p[0] == "courses" && method == "GET") {
            if (p.size == 1) return 200 to data.courses.map { course(data, it, me) }
            val course = data.course(p[1]) ?: return 404 to mapOf("message" to "No such course")
            if (p.size == 3 && p[2] == "units") return 200 to course["units"].map { unit ->
                (Http.MAPPER.convertValue(unit, Map::class.java) as Map<*, *>).filterKeys { it != "modules" }
            }
            if (p.size == 5 && p[2] == "units") {
                val unit = course["units"].firstOrNull { it["id"].asText() == p[3] } ?: return 404 to mapOf("message" to "No such unit")
                return 200 to unit["modules"]
            }
            return null
        }
        if (p[0] != "exercisers" || p.size < 4) return null
        if (p[1] != me) return 403 to mapOf("message" to "Not your account")
        if (p[2] == "courses") {
            val course = data.course(p[3]) ?: return 404 to mapOf("message" to "No such course")
            val key = me to p[3]
            return when {
                p.size == 5 && p[4] == "progress" && method == "GET" ->
                    if (key in data.joined) 200 to progress(course, data.joined.getValue(key)) else 404 to mapOf("message" to "Not joined")
                p.size == 4 && method == "PUT" -> 200 to progress(course, data.joined.getOrPut(key) { mutableSetOf() })
                p.size == 4 && method == "DELETE" ->
                    if (data.joined.remove(key) != null) 200 to emptyMap<String, Any>() else 404 to mapOf("message" to "Not joined")
                else -> null
            }
        }
        if (p[2] == "completed-modules" && method == "PUT") {
            val course = data.courses.firstOrNull { c -> c["units"].any { u -> u["modules"].any { it["id"].asText() == p[3] } } }
                ?: return 404 to mapOf("message" to "No such module")
            val done = data.joined[me to course["id"].asText()] ?: return 409 to mapOf("message" to "Not joined")
            val unitIndex = course["units"].indexOfFirst { u -> u["modules"].any { it["id"].asText() == p[3] } }
            if (unitIndex > completedUnits(course, done)) return 409 to mapOf("message" to "The unit is locked")
            done.add(p[3])
            return 200 to progress(course, done)
        }
        return null
    }

    private fun completedUnits(course: JsonNode, done: Set<String>) =
        course["units"].count { u -> u["modules"].all { it["id"].asText() in done } }

    private fun course(data: CoursesData, course: JsonNode, me: String): Map<String, Any?> {
        val fields = Http.MAPPER.convertValue(course, Map::class.java) as Map<*, *>
        val done = data.joined[me to course["id"].asText()]
        return fields.filterKeys { it != "units" }.mapKeys { it.key as String } +
            mapOf("numberOfUnits" to course["units"].size(), "numberOfCompletedUnits" to done?.let { completedUnits(course, it) })
    }

    /** Units are done in order: the units before the first unfinished one are completed, that one is open. */
    private fun progress(course: JsonNode, done: Set<String>): Map<String, Any> {
        val completed = completedUnits(course, done)
        return mapOf("numberOfCompletedUnits" to completed, "unitProgresses" to course["units"].mapIndexed { i, u ->
            val status = when {
                i < completed -> "COMPLETED"
                i > completed -> "LOCKED"
                u["modules"].any { it["id"].asText() in done } -> "IN_PROGRESS"
                else -> "UNLOCKED"
            }
            mapOf("unitId" to u["id"].asText(), "status" to status, "moduleProgresses" to u["modules"].map {
                mapOf("moduleId" to it["id"].asText(),
                    "status" to if (it["id"].asText() in done) "COMPLETED" else if (i <= completed) "UNLOCKED" else "LOCKED")
            })
        })
    }

    companion object {
        const val PATH = "/prevention-courses/api/v1.0/"
    }
}
