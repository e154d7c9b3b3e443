// Stand-in for the backend's on-demand video classes (not to be had): hangs VirtualClassesEndpoints on the
// stand-in server, for the signed-in user of the sign-in area's session.
//   GET  /virtual-classes/v1.0/content-providers/{cp}/featured-videos
//   GET  /virtual-classes/v1.0/content-providers/{cp}/programs?page[&searchString]     20 a page, from page 0
//   GET  /virtual-classes/v1.0/content-providers/{cp}/programs/{id}
//   GET  /virtual-classes/v1.0/content-providers/{cp}/programs/{id}/videos?page&limit
//   GET  /virtual-classes/v1.0/content-providers/{cp}/videos?page&searchString
//   GET  /virtual-classes/v1.0/content-providers/{cp}/videos/{id}                       subscribed users only (403)
//   GET  /virtual-classes/v1.0/exercisers/{uuid}/content-providers/{cp}/subscription-status
//   POST /virtual-classes/v1.0/exercisers/{uuid}/content-providers/{cp}/subscription    refused (403): bought, not activated
//   POST /virtual-classes/v1.0/exercisers/{uuid}/content-providers/{cp}/newsletters/subscribe
package com.tortevo.standin.virtualclasses

import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea

class VirtualClassesArea : Area {

    override fun register(server: StandInServer) {
        val endpoints = VirtualClassesEndpoints(server.store(VirtualClassesData::class.java))
        server.http().createContext(PATH) { exchange ->
            if (exchange.requestMethod == "POST") Http.body(exchange)
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val reply = endpoints.handle(exchange.requestMethod, exchange.requestURI.path, Http.query(exchange), user?.uuid)
            if (reply == null) {
                Http.sendError(exchange, 404, "Not found")
            } else {
                Http.sendJson(exchange, reply.status, Http.MAPPER.readTree(reply.json))
            }
        }
    }

    companion object {
        const val PATH = "/virtual-classes/"
    }
}
