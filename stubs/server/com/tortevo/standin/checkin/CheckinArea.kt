// Stand-in for the backend's check-in service (not to be had): hangs CheckinEndpoints on the stand-in server.
//   GET    /np/exercisers/{uuid}/check-ins/history?startDate&endDate   the user's check-ins in that period
//   GET    /np/exercisers/{uuid}/latest-check-in                        the check-in the history starts with (none: today)
//   POST   /np/exercisers/{uuid}/check-ins/report                       request a report (email, period, recurring)
//   GET    /np/exercisers/{uuid}/check-ins/recurring-reports; DELETE .../recurring-reports/{id}
//   POST   /np/exercisers/{uuid}/verification-tan                       a new TAN for the access card
//   GET    /np/exercisers/{uuid}/membership                             membership type and barcode (with its expiry)
//   GET    /np/exercisers/{uuid}/extra-barcodes                         the member's other barcodes; PUT: the member's new list
//   GET    /np/exercisers/{uuid}/google-pay/barcode-link                a link saving the barcode to Google Pay
//   GET    /np/exercisers/{uuid}/guest-pass; POST .../guest-pass/activation; GET .../guest-pass/locations
package com.tortevo.standin.checkin

import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea

class CheckinArea : Area {

    override fun register(server: StandInServer) {
        val endpoints = CheckinEndpoints(server.store(CheckinData::class.java))
        server.http().createContext(PATH) { exchange ->
            val method = exchange.requestMethod
            val body = if (method == "POST" || method == "PUT") Http.body(exchange) else null
            val signedIn = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val user = signedIn?.let { CheckinUser(it.uuid, it.email, it.barcode, it.membershipType) }
            val reply = endpoints.handle(method, exchange.requestURI.path, Http.query(exchange), body, user)
            if (reply == null) {
                Http.sendError(exchange, 404, "Not found")
            } else {
                Http.sendJson(exchange, reply.status, Http.MAPPER.readTree(reply.json))
            }
        }
    }

    companion object {
        const val PATH = "/np/exercisers/"
    }
}
