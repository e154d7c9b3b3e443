// Stand-in for the backend's /virtual-classes/v1.0/... endpoints (not to be had): answers the calls of the app's
// VirtualClassesClient from the data VirtualClassesData keeps.
package com.tortevo.standin.virtualclasses

import com.fasterxml.jackson.databind.ObjectMapper

/** A status and a JSON body. */
data class VirtualClassesReply(val status: Int, val json: String)

class VirtualClassesEndpoints(val data: VirtualClassesData) {

    private val mapper = ObjectMapper()
    private val catalogue = Regex("^/virtual-classes/v1\\.0/content-providers/([^/]+)/(.+)$")
    private val exerciser = Regex("^/virtual-classes/v1\\.0/exercisers/([^/]+)/content-providers/([^/]+)/(.+)$")

    /**
     * Answers [method] on [path] for the signed-in user [userUuid] (null: no session), or null when the path is
     * none of these endpoints. The catalogue can be browsed by any signed-in user; a video's details (with the
     * files it plays from) only by a subscribed one.
     */
    fun handle(method: String, path: String, query: Map<String, String>, userUuid: String?): VirtualClassesReply? {
        exerciser.find(path)?.let { match ->
            if (userUuid == null) return error(401, "not signed in")
            if (match.groupValues[1] != userUuid) return error(403, "not your data")
            if (match.groupValues[2] != data.contentProvider) return error(404, "no such content provider")
            return when {
                method == "GET" && match.groupValues[3] == "subscription-status" -> {
                    val status = data.subscription(userUuid)
                    ok(mapOf("isEligible" to status.isEligible, "hasSubscription" to status.hasSubscription))
                }
                // A subscription is bought, not activated here
                method == "POST" && match.groupValues[3] == "subscription" -> error(403, "no subscription to activate")
                method == "POST" && match.groupValues[3] == "newsletters/subscribe" -> {
                    data.newsletterSubscribers.add(userUuid)
                    ok(emptyMap<String, Any>())
                }
                else -> null
            }
        }
        val match = catalogue.find(path) ?: return null
        if (userUuid == null) return error(401, "not signed in")
        if (match.groupValues[1] != data.contentProvider) return error(404, "no such content provider")
        if (method != "GET") return null
        val rest = match.groupValues[2].split("/")
        val page = query["page"]?.toIntOrNull() ?: 0
        val search = query["searchString"]?.trim().orEmpty()
        return when {
            rest == listOf("featured-videos") ->
                ok(mapOf("items" to data.featuredVideoIds.mapNotNull { data.video(it) }.map(::brief)))
            rest == listOf("programs") -> {
                val found = data.programs.filter { search.isEmpty() || matches(search, it.name, it.description) }
                paged(found.map(::programBrief), page, PAGE_SIZE)
            }
            rest.size == 2 && rest[0] == "programs" ->
                data.programs.firstOrNull { it.id == rest[1] }?.let {
                    ok(mapOf("programBrief" to programBrief(it), "programDetails" to mapOf("programDescription" to it.description)))
                } ?: error(404, "no such program")
            rest.size == 3 && rest[0] == "programs" && rest[2] == "videos" ->
                data.programs.firstOrNull { it.id == rest[1] }?.let {
                    val limit = query["limit"]?.toIntOrNull()?.takeIf { l -> l > 0 } ?: PAGE_SIZE
                    paged(it.videos.map(::brief), page, limit)
                } ?: error(404, "no such program")
            rest == listOf("videos") -> {
                val found = data.allVideos().filter { search.isEmpty() || matches(search, it.name, it.description) }
                paged(found.map(::brief), page, PAGE_SIZE)
            }
            rest.size == 2 && rest[0] == "videos" -> {
                val video = data.video(rest[1]) ?: return error(404, "no such video")
                if (!data.isSubscribed(userUuid)) return error(403, "no subscription")
                ok(mapOf(
                    "brief" to brief(video),
                    "videoDetails" to mapOf(
                        "description" to video.description,
                        "equipment" to video.equipment,
                        "presenter" to video.presenter,
                        "videoFiles" to listOf(mapOf("format" to "mp4", "sourceUrl" to "$VIDEO_HOST/${video.id}.mp4"))
                    )
                ))
            }
            else -> null
        }
    }

    private fun matches(search: String, vararg texts: String) = texts.any { it.contains(search, ignoreCase = true) }

    private fun paged(items: List<Map<String, Any?>>, page: Int, size: Int): VirtualClassesReply =
        ok(mapOf(
            "items" to items.drop(page * size).take(size),
            "summary" to mapOf("page" to page, "total" to items.size)
        ))

    private fun programBrief(program: VirtualClassesData.Program) = mapOf(
        "id" to program.id,
        "name" to program.name,
        "icon" to "$IMAGE_HOST/programs/${program.id}.jpg",
        "videoCount" to program.videos.size
    )

    private fun brief(video: VirtualClassesData.Video) = mapOf(
        "id" to video.id,
        "name" to video.name,
        "icon" to "$IMAGE_HOST/videos/${video.id}.jpg",
        "duration" to video.durationSeconds,
        "episode" to mapOf("number" to video.episode, "season" to video.season)
    )

    private fun ok(json: Any): VirtualClassesReply = VirtualClassesReply(200, mapper.writeValueAsString(json))

    private fun error(status: Int, message: String) =
        VirtualClassesReply(status, mapper.writeValueAsString(mapOf("message" to message)))

    companion object {
        const val PAGE_SIZE = 20
        const val IMAGE_HOST = "https://cdn.example/virtual-classes"
        const val VIDEO_HOST = "https://cdn.example/virtual-classes/videos"
    }
}
