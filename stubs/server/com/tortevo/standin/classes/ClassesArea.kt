// Stand-in for the backend's group classes (not to be had): the paths GroupXClient calls, for the signed-in user
// of the sign-in area's session (401 without one), on ClassesData.
//   GET  /np/company/{club}/classes?type&startDateTime&endDateTime&exerciserUuid   the club's classes in the window
//   GET  /np/company/{club}/class/{id}
//   GET  /np/company/{club}/allowedOptions, GET /np/allowedOptions                 booking and wait-list allowed
//   POST /np/company/{club}/class/{id}/addExerciser | updateBooking               409 when the class is full or its
//                                                                                 booking window has not opened
//   POST /np/company/{club}/class/{id}/removeExerciser
//   POST /np/company/{club}/class/{id}/waitlist/addExerciser                      409 while spots are free
//   POST /np/company/{club}/class/{id}/waitlist/removeExerciser
//   GET  /np/exerciser/{uuid}/schedule[?clubUuid]                                 booked and wait-listed classes
//   GET  /np/exerciser/{uuid}/account/balance?clubUuid&itemType                   class sessions paid for
//   GET  /np/company/{club}/class/purchase/bundles
//   POST /np/exerciser/{uuid}/class/purchase/bundle                               billing stand-in: 402 unpaid
//   GET  /np/exerciser/{uuid}/payer
package com.tortevo.standin.classes

import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea

class ClassesArea : Area {

    override fun register(server: StandInServer) {
        val data = server.store(ClassesData::class.java)
        val handler = com.sun.net.httpserver.HttpHandler { exchange ->
            val path = exchange.requestURI.path
            val params = Http.query(exchange).toMutableMap()
            // The body is read only for this area's own paths; the others are left to the next area
            if (exchange.requestMethod == "POST" && known(path)) params.putAll(Http.parseForm(Http.body(exchange)))
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val reply: Pair<Int, Any>? = if (user == null) {
                if (known(path)) 401 to mapOf("message" to "Not signed in") else null
            } else {
                synchronized(data) { handle(data, exchange.requestMethod, path, params, user.uuid) }
            }
            if (reply == null) Http.sendError(exchange, 404, "Not found")
            else Http.sendJson(exchange, reply.first, reply.second)
        }
        server.http().createContext("/np/company/", handler)
        server.http().createContext("/np/exerciser/", handler)
        server.http().createContext("/np/allowedOptions", handler)
    }

    private fun known(path: String) = path.startsWith("/np/company/") || path == "/np/allowedOptions" ||
        Regex("/np/exerciser/[^/]+/(schedule|account/balance|class/purchase/bundle|payer)").matches(path)

    private fun handle(data: ClassesData, method: String, path: String, params: Map<String, String>,
                       me: String): Pair<Int, Any>? {
        val p = path.trim('/').split('/')
        if (path == "/np/allowedOptions" || (p.size == 4 && p[3] == "allowedOptions")) return 200 to ALLOWED
        if (p.size == 4 && p[1] == "company" && p[3] == "classes" && method == "GET") {
            val from = params["startDateTime"]?.toLongOrNull() ?: 0L
            val to = params["endDateTime"]?.toLongOrNull() ?: Long.MAX_VALUE
            val type = params["type"]?.takeIf { it.isNotEmpty() }
            return 200 to data.classes(p[2]).filter { it.start in from..to && (type == null || it.type == type) }
                .map { json(it, me, null) }
        }
        if (p.size == 6 && p[1] == "company" && p[3] == "class" && p[4] == "purchase" && p[5] == "bundles") {
            return 200 to data.bundles.map {
                mapOf("id" to it.id, "name" to it.name, "type" to it.type, "price" to it.price,
                    "taxRate" to it.taxRate, "quantity" to it.quantity)
            }
        }
        if (p.size >= 5 && p[1] == "company" && p[3] == "class") {
            val gc = data.find(p[2], p[4]) ?: return 404 to mapOf("message" to "No such class")
            val action = p.drop(5).joinToString("/")
            if (action.isEmpty() && method == "GET") return 200 to json(gc, me, null)
            if (method != "POST") return null
            val who = params["exerciserUuid"]?.takeIf { it.isNotEmpty() } ?: me
            when (action) {
                "addExerciser", "updateBooking" -> {
                    if (who !in gc.booked) {
                        if (gc.isFull) return 409 to mapOf("message" to "The class is full", "code" to "CLASS_FULL")
                        if (!gc.isOpen) return 409 to mapOf("message" to "Booking has not opened yet")
                        gc.waitlist.remove(who)
                        gc.booked.add(who)
                    }
                }
                "removeExerciser" -> if (!gc.booked.remove(who)) return 400 to mapOf("message" to "Not booked")
                "waitlist/addExerciser" -> {
                    if (!gc.isFull) return 409 to mapOf("message" to "The class has free spots")
                    if (gc.waitlist.size >= gc.waitlistCapacity && who !in gc.waitlist) {
                        return 409 to mapOf("message" to "The waiting list is full")
                    }
                    if (who !in gc.waitlist && who !in gc.booked) gc.waitlist.add(who)
                }
                "waitlist/removeExerciser" -> if (!gc.waitlist.remove(who)) {
                    return 400 to mapOf("message" to "Not on the waiting list")
                }
                else -> return null
            }
            return 200 to json(gc, who, null)
        }
        if (p.size >= 3 && p[1] == "exerciser") {
            val uuid = p[2]
            if (uuid != me) return 403 to mapOf("message" to "Not your account")
            val rest = p.drop(3).joinToString("/")
            return when {
                rest == "schedule" && method == "GET" -> 200 to data.schedule(uuid)
                    .filter { params["clubUuid"].isNullOrEmpty() || it.first == params["clubUuid"] }
                    .map { json(it.second, uuid, it.first) }
                rest == "account/balance" && method == "GET" ->
                    200 to listOf(mapOf("itemType" to "Class", "name" to "Class sessions",
                        "quantity" to (data.balance[uuid] ?: 0)))
                rest == "class/purchase/bundle" && method == "POST" -> purchase(data, uuid, params)
                rest == "payer" && method == "GET" -> 200 to mapOf("payerName" to uuid, "hasPaymentMethod" to false)
                else -> null
            }
        }
        return null
    }

    /** The billing stand-in: a purchase is recorded, but paid (and counted in the balance) only when a test says so. */
    private fun purchase(data: ClassesData, uuid: String, params: Map<String, String>): Pair<Int, Any> {
        val bundle = data.bundles.firstOrNull { it.id == params["id"] }
            ?: return 404 to mapOf("message" to "No such bundle")
        val quantity = params["quantity"]?.toIntOrNull() ?: 1
        val paid = data.billingPays
        data.purchases.add(ClassesData.Purchase(uuid, params["clubUuid"].orEmpty(), bundle.id, quantity, paid))
        if (!paid) return 402 to mapOf("message" to "The payment was not completed", "status" to "UNPAID")
        data.balance[uuid] = (data.balance[uuid] ?: 0) + bundle.quantity * quantity
        return 200 to mapOf("status" to "PAID")
    }

    private fun json(gc: ClassesData.GroupClass, me: String, clubUuid: String?): Map<String, Any?> {
        val booked = me in gc.booked
        val waitlisted = me in gc.waitlist
        return mapOf(
            "brief" to mapOf(
                "id" to gc.id, "name" to gc.name, "type" to gc.type, "free" to true,
                "booked" to booked, "waitlisted" to waitlisted,
                "maxCapacity" to gc.maxCapacity, "totalBooked" to gc.totalBooked,
                "waitlistCapacity" to gc.waitlistCapacity, "waitlistBooked" to gc.waitlist.size,
                "startDateTime" to gc.start, "endDateTime" to gc.end,
                "instructor" to mapOf("id" to gc.instructorId, "fullName" to gc.instructorName),
                "activity" to mapOf("id" to gc.activityId, "description" to gc.activityName),
                "availableOptions" to mapOf("addToClass" to (!booked && !gc.isFull && gc.isOpen),
                    "removeFromClass" to booked, "addToWaitlist" to (!booked && !waitlisted && gc.isFull),
                    "removeFromWaitlist" to waitlisted),
                "clubUuid" to clubUuid, "liveStreamClass" to gc.liveStream, "childCare" to gc.childCare
            ),
            "details" to mapOf("bookingWindowStart" to gc.bookingWindowStart, "webCapacity" to gc.maxCapacity,
                "webBooked" to gc.totalBooked),
            // The member's booking, only for a member who has one
            "attendeeDetails" to if (booked || waitlisted) mapOf("booked" to booked, "waitlistBooked" to waitlisted,
                "waitlistPosition" to (gc.waitlist.indexOf(me) + 1).takeIf { waitlisted }) else null
        )
    }

    companion object {
        private val ALLOWED = mapOf("singleClassAccess" to true, "addToClass" to true, "removeFromClass" to true,
            "addToWaitlist" to true, "removeFromWaitlist" to true, "balanceAllowed" to true)
    }
}
