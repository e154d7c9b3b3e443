// Stand-in for the backend's on-demand video catalogue and its subscriptions (not to be had): the data the
// VirtualClassesArea serves, kept in memory.
package com.tortevo.standin.virtualclasses

/**
 * One content provider's catalogue ("ondemand"): programs (series of videos) with their videos, some videos
 * featured; and per user, the subscription to the catalogue and the newsletter opt-in.
 *
 * The subscription is a purchase: no endpoint grants one. Every user is answered "not eligible, not subscribed"
 * and activation is refused; [subscriptions] is read by the endpoints only (a test may put a user in it).
 */
class VirtualClassesData {

    data class Video(
        val id: String,
        val programId: String,
        val name: String,
        val durationSeconds: Int,
        val episode: Int,
        val season: Int,
        val description: String,
        val equipment: String,
        val presenter: String
    )

    data class Program(val id: String, val name: String, val description: String, val videos: List<Video>)

    data class Subscription(val isEligible: Boolean, val hasSubscription: Boolean)

    val contentProvider = "ondemand"

    val programs: List<Program> = listOf(
        program("core", "Core Strength", "Short workouts for a strong middle.",
            listOf(
                Triple("Core Basics", 900, "Mat"),
                Triple("Core Burn", 1500, "Mat"),
                Triple("Core Power", 2400, "Mat, dumbbells")
            ), "Alex Moreno"),
        program("cycle", "Indoor Cycling", "Rides to the beat, from easy to all-out.",
            listOf(
                Triple("Easy Ride", 1800, "Indoor bike"),
                Triple("Hill Climb", 2700, "Indoor bike"),
                Triple("Sprint Intervals", 2100, "Indoor bike")
            ), "Sam Lee"),
        program("yoga", "Yoga Flow", "Flowing yoga for strength and calm.",
            listOf(
                Triple("Morning Flow", 1200, "Mat"),
                Triple("Deep Stretch", 3000, "Mat, block")
            ), "Kim Novak"),
        program("hiit", "HIIT Express", "High-intensity intervals in little time.",
            listOf(
                Triple("HIIT Starter", 1200, "None"),
                Triple("HIIT Max", 1650, "None")
            ), "Jo Berger")
    )

    /** The videos shown as featured on the landing. */
    val featuredVideoIds = listOf("core-2", "cycle-1", "yoga-1")

    /** Users with a subscription; nothing in the server adds to it. */
    val subscriptions: MutableMap<String, Subscription> = java.util.concurrent.ConcurrentHashMap()

    /** Users who opted in to the content provider's newsletters. */
    val newsletterSubscribers: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun subscription(userUuid: String): Subscription =
        subscriptions[userUuid] ?: Subscription(isEligible = false, hasSubscription = false)

    fun isSubscribed(userUuid: String): Boolean = subscription(userUuid).hasSubscription

    fun video(id: String): Video? = programs.asSequence().flatMap { it.videos.asSequence() }.firstOrNull { it.id == id }

    fun allVideos(): List<Video> = programs.flatMap { it.videos }

    private fun program(id: String, name: String, description: String, videos: List<Triple<String, Int, String>>,
                        presenter: String): Program =
        Program(id, name, description, videos.mapIndexed { index, (videoName, seconds, equipment) ->
            Video("$id-${index + 1}", id, videoName, seconds, index + 1, 1,
                "$videoName from the $name program.", equipment, presenter)
        })
}
