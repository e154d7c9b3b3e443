// Stand-in for the backend's challenges (not to be had): the paths ChallengeClient calls, for the signed-in user of
// the sign-in area's session (401 without one), on the challenges and participants seeded from
// stubs/server/data/challenges.json. Ranks (by value, highest first), the club's total and the member's stats are
// computed from the participants the store holds.
//   GET    /np/exercisers/{uuid}/challenges                                         the club's challenges
//   GET    /np/exercisers/{uuid}/challenges/{id}                                    one challenge with the member's stats
//   GET    /np/exercisers/{uuid}/challenges/{id}/prize                              its prize (404 when it has none)
//   GET    /np/exercisers/{uuid}/challenges/{id}/participants?pageSize&startRank    a page of participants by rank
//   PUT    /np/exercisers/{uuid}/challenges/{id}/participation?timezone             join (409 when ended or joined)
//   DELETE /np/exercisers/{uuid}/challenges/{id}/participation                      leave (404 when not joined)
// and the advanced challenges (challenges2's ChallengesClient, seeded under "advanced"), each answered with the
// member's stats; participants share a grouped rank when their values are equal:
//   GET    /challenges/v1.0/exercisers/{uuid}/challenges                            the club's advanced challenges
//   GET    /challenges/v1.0/exercisers/{uuid}/challenges/{id}                       one of them
//   GET    /challenges/v1.0/exercisers/{uuid}/challenges/{id}/participants?startRank&pageSize
//   PUT    /challenges/v1.0/exercisers/{uuid}/challenges/{id}/participation?timezone   join, answers the challenge
//   DELETE /challenges/v1.0/exercisers/{uuid}/challenges/{id}/participation          leave, answers the challenge
package com.tortevo.standin.challenges

import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.standin.Area
import com.tortevo.standin.Http
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import java.time.Instant
import java.time.temporal.ChronoUnit

class ChallengesArea : Area {

    class Participant(val id: String, val name: String, var value: Double, var workouts: Int, val joined: Instant)

    class Challenge(val seed: JsonNode) {
        val id = seed["id"].asLong()
        val start: Instant = Instant.now().minus(seed["startDaysAgo"].asLong(), ChronoUnit.DAYS)
        val end: Instant = Instant.now().plus(seed["endDaysAhead"].asLong(), ChronoUnit.DAYS)
        val participants = seed["participants"].map {
            Participant(it["id"].asText(), it["name"].asText(), it["value"].asDouble(), it["workouts"].asInt(),
                Instant.now().minus(it["joinedDaysAgo"].asLong(), ChronoUnit.DAYS))
        }.toMutableList()
        val finished get() = Instant.now().isAfter(end)
        /** A classic challenge's prize (title, description); it has none while this is null. */
        var prize: Map<String, String>? = null

        fun ranked() = participants.sortedWith(compareByDescending<Participant> { it.value }.thenBy { it.joined })
    }

    /** The classic and the advanced challenges and who takes part in them. */
    class ChallengesData {
        private val seed = Http.readSeed("challenges.json", JsonNode::class.java)
        val classic: List<Challenge> = seed["classic"].map { Challenge(it) }
        val advanced: List<Challenge> = seed["advanced"].map { Challenge(it) }
    }

    override fun register(server: StandInServer) {
        val data = server.store(ChallengesData::class.java)
        ChallengeEvents.register(server)
        server.http().createContext("/np/exercisers/") { exchange ->
            val p = exchange.requestURI.path.trim('/').split('/')
            if (p.size < 4 || p[3] != "challenges") {
                Http.sendError(exchange, 404, "Not found")
                return@createContext
            }
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val reply = when {
                user == null -> 401 to mapOf("message" to "Not signed in")
                p[2] != user.uuid -> 403 to mapOf("message" to "Not your account")
                else -> synchronized(data) { classic(data, exchange.requestMethod, p.drop(4), Http.query(exchange), user) }
            }
            if (reply == null) Http.sendError(exchange, 404, "Not found") else Http.sendJson(exchange, reply.first, reply.second)
        }
        server.http().createContext("/challenges/v1.0/exercisers/") { exchange ->
            val p = exchange.requestURI.path.trim('/').split('/')
            val user = SignInArea.store(server).sessionUser(Http.sessionId(exchange))
            val reply = when {
                p.size < 5 || p[4] != "challenges" -> null
                user == null -> 401 to mapOf("message" to "Not signed in")
                p[3] != user.uuid -> 403 to mapOf("message" to "Not your account")
                else -> synchronized(data) { advanced(data, exchange.requestMethod, p.drop(5), Http.query(exchange), user) }
            }
            if (reply == null) Http.sendError(exchange, 404, "Not found") else Http.sendJson(exchange, reply.first, reply.second)
        }
    }

    private fun advanced(data: ChallengesData, method: String, p: List<String>, query: Map<String, String>,
                         me: SignInStore.User): Pair<Int, Any>? {
        if (p.isEmpty()) return if (method == "GET") 200 to data.advanced.map { advancedJson(it, me) } else null
        val challenge = data.advanced.firstOrNull { it.id.toString() == p[0] } ?: return 404 to mapOf("message" to "No such challenge")
        val mine = challenge.participants.firstOrNull { it.id == me.uuid }
        return when {
            p.size == 1 && method == "GET" -> 200 to advancedJson(challenge, me)
            p.size == 2 && p[1] == "participants" && method == "GET" -> {
                val startRank = query["startRank"]?.toInt() ?: 1
                val pageSize = query["pageSize"]?.toInt() ?: 25
                val ranked = challenge.ranked()
                200 to ranked.withIndex().drop(startRank - 1).take(pageSize).map { (i, it) ->
                    mapOf("id" to it.id, "name" to it.name, "nickname" to null, "publicProfile" to true, "profilePicture" to null,
                        "rank" to i + 1, "groupedRank" to groupedRank(ranked, it), "value" to it.value)
                }
            }
            p.size == 2 && p[1] == "participation" && method == "PUT" -> when {
                challenge.finished -> 409 to mapOf("message" to "The challenge has ended")
                mine != null -> 409 to mapOf("message" to "Already joined")
                else -> {
                    challenge.participants.add(Participant(me.uuid, "${me.firstName} ${me.lastName}", 0.0, 0, Instant.now()))
                    200 to advancedJson(challenge, me)
                }
            }
            p.size == 2 && p[1] == "participation" && method == "DELETE" ->
                if (challenge.participants.remove(mine)) 200 to advancedJson(challenge, me) else 404 to mapOf("message" to "Not joined")
            else -> null
        }
    }

    /** 1 + how many distinct values are higher than the participant's. */
    private fun groupedRank(ranked: List<Participant>, participant: Participant) =
        ranked.map { it.value }.distinct().count { it > participant.value } + 1

    private fun advancedJson(challenge: Challenge, me: SignInStore.User): Map<String, Any?> {
        val ranked = challenge.ranked()
        val rank = ranked.indexOfFirst { it.id == me.uuid }
        val seed = challenge.seed
        fun text(name: String) = seed[name]?.takeUnless { it.isNull }?.asText()
        return mapOf(
            "id" to challenge.id, "name" to seed["name"].asText(), "shortDescription" to text("shortDescription"),
            "longDescription" to text("longDescription"), "rulesDescriptionHtmlStripped" to text("rulesDescription"),
            "prizeDescription" to text("prizeDescription"), "widgetImageUrl" to null,
            "activityType" to seed["activityType"].asText(), "unit" to seed["unit"].asText(), "goal" to seed["goal"].asDouble(),
            "dailyMaxCredit" to seed["dailyMaxCredit"]?.asDouble(), "recommendedGoalGranularity" to text("recommendedGoalGranularity"),
            "allowedWorkoutCategoriesScope" to null, "dynamicFields" to (seed["dynamicFields"] ?: emptyList<Any>()),
            "externalDevices" to seed["externalDevices"].map { mapOf("connectedAppName" to it.asText()) },
            "startTime" to challenge.start.toEpochMilli(), "endTime" to challenge.end.toEpochMilli(),
            "totalParticipants" to ranked.size, "totalGroupedRanks" to ranked.map { it.value }.distinct().size,
            "hasPrize" to seed["hasPrize"].asBoolean(), "isJoined" to (rank >= 0),
            "myStats" to if (rank < 0) null else ranked[rank].let {
                mapOf("value" to it.value.toInt(), "rank" to rank + 1, "groupedRank" to groupedRank(ranked, it), "profilePicture" to null)
            })
    }

    private fun classic(data: ChallengesData, method: String, p: List<String>, query: Map<String, String>,
                        me: SignInStore.User): Pair<Int, Any>? {
        if (p.isEmpty()) return if (method == "GET") 200 to data.classic.map { json(it, me) } else null
        val challenge = data.classic.firstOrNull { it.id.toString() == p[0] } ?: return 404 to mapOf("message" to "No such challenge")
        val mine = challenge.participants.firstOrNull { it.id == me.uuid }
        return when {
            p.size == 1 && method == "GET" -> 200 to json(challenge, me)
            p.size == 2 && p[1] == "prize" && method == "GET" ->
                challenge.prize?.let { 200 to it + ("challengeId" to challenge.id) } ?: (404 to mapOf("message" to "No prize"))
            p.size == 2 && p[1] == "participants" && method == "GET" -> {
                val startRank = query["startRank"]?.toInt() ?: 1
                val pageSize = query["pageSize"]?.toInt() ?: 25
                200 to challenge.ranked().withIndex().drop(startRank - 1).take(pageSize).map { (i, it) -> participantJson(i + 1, it, me) }
            }
            p.size == 2 && p[1] == "participation" && method == "PUT" -> when {
                challenge.finished -> 409 to mapOf("message" to "The challenge has ended")
                mine != null -> 409 to mapOf("message" to "Already joined")
                else -> {
                    challenge.participants.add(Participant(me.uuid, "${me.firstName} ${me.lastName}", 0.0, 0, Instant.now()))
                    200 to emptyMap<String, Any>()
                }
            }
            p.size == 2 && p[1] == "participation" && method == "DELETE" ->
                if (challenge.participants.remove(mine)) 200 to emptyMap<String, Any>() else 404 to mapOf("message" to "Not joined")
            else -> null
        }
    }

    private fun json(challenge: Challenge, me: SignInStore.User): Map<String, Any?> {
        val ranked = challenge.ranked()
        val rank = ranked.indexOfFirst { it.id == me.uuid }
        val seed = challenge.seed
        return mapOf(
            "id" to challenge.id, "name" to seed["name"].asText(), "unit" to seed["unit"].asText(), "goal" to seed["goal"].asDouble(),
            "shortDescription" to seed["shortDescription"].asText(), "rulesDescription" to seed["rulesDescription"].asText(),
            "startTime" to challenge.start.toEpochMilli(), "endTime" to challenge.end.toEpochMilli(),
            "utcStartTime" to challenge.start.toEpochMilli(), "utcEndTime" to challenge.end.toEpochMilli(),
            "participants" to ranked.mapIndexed { i, it -> participantJson(i + 1, it, me) }, "activityType" to seed["activityType"]?.asText(),
            "finished" to challenge.finished, "hasPrize" to (challenge.prize != null),
            "totalParticipants" to ranked.size, "totalProgress" to ranked.sumOf { it.value },
            "countOfParticipatingClubs" to 1, "countOfClubsInProgress" to if (challenge.finished) 0 else 1,
            "isJoined" to (rank >= 0),
            "myStats" to if (rank < 0) null else ranked[rank].let {
                mapOf("name" to it.name, "rank" to rank + 1, "groupedRank" to rank + 1, "value" to it.value,
                    "workouts" to it.workouts, "joinedDate" to it.joined.toString(),
                    "displayAmounts" to listOf(mapOf("traitName" to seed.path("traitName").asText(seed["unit"].asText()),
                        "value" to it.value.toString())))
            })
    }

    private fun participantJson(rank: Int, it: Participant, me: SignInStore.User) =
        mapOf("id" to it.id, "rank" to rank, "groupedRank" to rank, "name" to it.name, "value" to it.value,
            "workouts" to it.workouts, "publicProfile" to true, "homeClubUuid" to me.homeClubUuid)
}
