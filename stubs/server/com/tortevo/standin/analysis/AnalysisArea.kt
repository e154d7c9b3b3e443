// Stand-in for the backend's measurement and analysis services (not to be had): hangs AnalysisEndpoints on the
// stand-in server under /measurements and /analysis, and takes the birthday and gender of a profile update
// (PUT /np/exercisers/{uuid}/profile), which the ages are computed from.
package com.tortevo.standin.analysis

import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.activity.ActivityArea
import com.tortevo.standin.signin.SignInArea
import java.time.LocalDate
import java.nio.charset.StandardCharsets

/**
 * Serves the calls of the app's AnalysisClient for the exerciser the path names; a call without a session is
 * refused (401). The data is the server's AnalysisData store.
 */
class AnalysisArea : Area {

    override fun register(server: StandInServer) {
        val endpoints = AnalysisEndpoints(server.store(AnalysisData::class.java))
        for (prefix in listOf("/measurements/", "/analysis/")) {
            server.http().createContext(prefix) { exchange -> handle(endpoints, exchange) }
        }
        server.http().createContext("/np/exercisers/") { exchange -> updateProfile(server, endpoints.data, exchange) }
    }

    /**
     * Keeps the birthday (yyyy-MM-dd) and gender of the session's own profile and answers the profile as kept (its
     * ranking privacy as the activity area keeps it);
     * other paths answer 404 (another area's).
     */
    private fun updateProfile(server: StandInServer, data: AnalysisData, exchange: HttpExchange) {
        exchange.use {
            val uuid = Regex("^/np/exercisers/([^/]+)/profile$").find(exchange.requestURI.path)?.groupValues?.get(1)
            if (uuid == null || exchange.requestMethod != "PUT") {
                Http.sendError(exchange, 404, "not here")
                return
            }
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            if (user == null || user.uuid != uuid) {
                Http.sendError(exchange, if (user == null) 401 else 403, "not your profile")
                return
            }
            val profile = Http.MAPPER.readTree(Http.body(exchange)) as ObjectNode
            val birthday = profile.path("birthday").asText(null)?.let {
                runCatching { LocalDate.parse(it) }.getOrNull()
            }
            val gender = profile.path("gender").asText(null)
            if (birthday == null || birthday.isAfter(LocalDate.now()) || gender !in listOf("M", "F")) {
                Http.sendError(exchange, 400, "birthday and gender required")
                return
            }
            user.dateOfBirth = birthday.toString()
            data.profiles[uuid] = AnalysisProfile(birthday, gender)
            profile.put("uuid", uuid)
            profile.put("publicProfile", ActivityArea.store(server).join(uuid, user.email, "${user.firstName} ${user.lastName}".trim()).isPublic)
            Http.sendJson(exchange, 200, profile)
        }
    }

    private fun handle(endpoints: AnalysisEndpoints, exchange: HttpExchange) {
        exchange.use {
            if (Http.sessionId(exchange).isNullOrEmpty()) {
                Http.sendError(exchange, 401, "not signed in")
                return
            }
            val path = exchange.requestURI.path
            val userId = Regex("/exercisers/([^/]+)").find(path)?.groupValues?.get(1).orEmpty()
            val body = if (exchange.requestMethod == "GET") null else Http.body(exchange)
            val reply = endpoints.handle(exchange.requestMethod, path, Http.query(exchange), body, userId)
            if (reply == null) {
                Http.sendError(exchange, 404, "no such endpoint")
                return
            }
            val bytes = reply.json.toByteArray(StandardCharsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
