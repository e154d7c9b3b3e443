// Stand-in for the challenges service's social events (not to be had): the signed-in member's workouts, seeded from
// stubs/server/data/challenge_events.json with times counted back from the server's start, and for each advanced
// challenge the member takes part in its join and the share of its goal reached (completed at the goal), a second
// after the join (the store keeps no later time), served a page at a time.
//   GET /challenges/v1.0/exercisers/{uuid}/social-events?before={seconds}&types=A,B&pageSize=n
//       the member's events of those types strictly before that second, newest first
package com.tortevo.standin.challenges

import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import java.time.ZoneOffset
import java.time.ZonedDateTime

object ChallengeEvents {

    class Event(val seed: JsonNode, val timestampSeconds: Long) {
        val type: String = seed["type"].asText()

        fun json() = mapOf(
            "id" to "event-$timestampSeconds-$type", "type" to type, "timestamp" to timestampSeconds,
            "challengeId" to seed["challengeId"]?.asLong(), "challengeName" to seed["challengeName"]?.asText(),
            "progressPercents" to seed["progressPercents"]?.asInt(), "thirdPartyDeviceName" to seed["device"]?.asText(),
            "workout" to seed["workout"])
    }

    /** The member's seeded workouts, newest first. */
    class EventsData {
        val events: List<Event> = ZonedDateTime.now(ZoneOffset.UTC).let { now ->
            Http.readSeed("challenge_events.json", JsonNode::class.java)["events"].map {
                Event(it, now.minusDays(it["daysAgo"].asLong()).withHour(it["hour"].asInt()).withMinute(0).withSecond(0)
                    .toEpochSecond().coerceAtMost(now.toEpochSecond() - 60))
            }.sortedByDescending { it.timestampSeconds }
        }
    }

    fun register(server: StandInServer) {
        val data = server.store(EventsData::class.java)
        val challenges = server.store(ChallengesArea.ChallengesData::class.java)
        server.http().createContext("/challenges/v1.0/exercisers/") { exchange ->
            val p = exchange.requestURI.path.trim('/').split('/')
            if (p.size != 5 || p[4] != "social-events" || exchange.requestMethod != "GET") {
                Http.sendError(exchange, 404, "Not found")
                return@createContext
            }
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val query = Http.query(exchange)
            when {
                user == null -> Http.sendJson(exchange, 401, mapOf("message" to "Not signed in"))
                p[3] != user.uuid -> Http.sendJson(exchange, 403, mapOf("message" to "Not your account"))
                else -> {
                    val before = query["before"]?.toLong() ?: Long.MAX_VALUE
                    val types = query["types"]?.split(',')?.toSet()
                    val pageSize = query["pageSize"]?.toInt() ?: 25
                    Http.sendJson(exchange, 200, (data.events + synchronized(challenges) { challengeEvents(challenges, user.uuid) })
                        .sortedByDescending { it.timestampSeconds }
                        .filter { it.timestampSeconds < before && (types == null || it.type in types) }
                        .take(pageSize).map { it.json() })
                }
            }
        }
    }

    private fun challengeEvents(challenges: ChallengesArea.ChallengesData, uuid: String) = challenges.advanced.flatMap { c ->
        c.participants.filter { it.id == uuid }.flatMap { p ->
            val percent = (p.value * 100 / c.seed["goal"].asDouble()).toInt()
            fun event(type: String, at: Long, vararg more: Pair<String, Any>) = Event(Http.MAPPER.valueToTree(
                mapOf("type" to type, "challengeId" to c.id, "challengeName" to c.seed["name"].asText(), *more)), at)
            listOfNotNull(event("CHALLENGE_JOINED", p.joined.epochSecond), when {
                percent >= 100 -> event("CHALLENGE_COMPLETED", p.joined.epochSecond + 1)
                percent > 0 -> event("CHALLENGE_PROGRESS", p.joined.epochSecond + 1, "progressPercents" to percent)
                else -> null
            })
        }
    }
}
