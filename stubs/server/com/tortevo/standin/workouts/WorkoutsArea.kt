// Stand-in for the backend's workouts service (not to be had): hangs WorkoutsEndpoints on the stand-in server.
//   GET    /workouts/api/v1.0/exercisers/{uuid}/exercise-libraries      the exercise libraries
//   POST   /workouts/api/v1.0/exercisers/{uuid}/workouts/calculate      calories and activity points of a workout
//   POST   /workouts/api/v1.0/exercisers/{uuid}/workouts                store a workout (GET ?from&to lists them)
//   PUT    /workouts/api/v1.0/exercisers/{uuid}/workouts/{code}         update or delete exercises of a workout
//   PUT    /workouts/api/v1.0/exercisers/{uuid}/workouts/{code}/exercises/{exercise}
//   DELETE /workouts/api/v1.0/exercisers/{uuid}/workouts/{code}
//   GET, POST /workouts/api/v1.0/exercisers/{uuid}/templates; PUT, DELETE .../templates/{code}
//   POST   /workouts/api/v1.0/exercisers/{uuid}/xcaptures?machineType     an X-Capture photo (the body), kept
package com.tortevo.standin.workouts

import com.sun.net.httpserver.HttpExchange
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.activity.ActivityArea
import com.tortevo.standin.signin.SignInArea

class WorkoutsArea : Area {

    override fun register(server: StandInServer) {
        val endpoints = WorkoutsEndpoints(server.store(WorkoutsData::class.java))
        server.http().createContext(PATH) { exchange ->
            val path = exchange.requestURI.path
            val userId = USER.find(path)?.groupValues?.get(1).orEmpty()
            val method = exchange.requestMethod
            if (method == "POST" && path.trimEnd('/').endsWith("/xcaptures") && USER.find(path) != null) {
                val photo = exchange.requestBody.readBytes()
                val capture = endpoints.addXCapture(userId, Http.query(exchange)["machineType"], photo)
                Http.sendJson(exchange, capture.status, Http.MAPPER.readTree(capture.json))
                return@createContext
            }
            val body = if (method == "POST" || method == "PUT") Http.body(exchange) else null
            val reply = synchronized(endpoints) {
                val before = endpoints.points(userId)
                endpoints.handle(method, path, Http.query(exchange), body, userId).also { earn(server, exchange, userId, endpoints.points(userId) - before) }
            }
            if (reply == null) {
                Http.sendError(exchange, 404, "Not found")
            } else {
                Http.sendJson(exchange, reply.status, Http.MAPPER.readTree(reply.json))
            }
        }
    }

    /** The member's activity points (ActivityArea's level and ranking) follow the points of their saved workouts. */
    private fun earn(server: StandInServer, exchange: HttpExchange, userId: String, points: Int) {
        val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
        if (points != 0 && user?.uuid == userId) {
            ActivityArea.store(server).apply { join(user.uuid, user.email, (user.firstName + " " + user.lastName).trim()) }.addPoints(userId, points)
        }
    }

    companion object {
        const val PATH = "/workouts/"
        private val USER = Regex("^/workouts/api/v1\\.0/exercisers/([^/]+)/")
    }
}
