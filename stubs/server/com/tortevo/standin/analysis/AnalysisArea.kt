// Stand-in for the backend's measurement and analysis services (not to be had): hangs AnalysisEndpoints on the
// stand-in server under /measurements and /analysis.
package com.tortevo.standin.analysis

import com.sun.net.httpserver.HttpExchange
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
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
