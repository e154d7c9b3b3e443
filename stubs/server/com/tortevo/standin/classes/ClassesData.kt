// Stand-in for the backend's group classes (not to be had): the clubs' timetables, bookings, wait-lists, class
// balance and the class bundles, seeded from stubs/server/data/classes.json and changed in memory.
package com.tortevo.standin.classes

import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.standin.Http
import java.time.LocalDate
import java.time.ZoneOffset

class ClassesData {

    /** One class of the timetable; every club has the seeded timetable, on days counted from today (UTC). */
    class GroupClass(
        val id: String, val name: String, val type: String, val activityId: String, val activityName: String,
        val instructorId: String, val instructorName: String, val start: Long, val end: Long,
        val maxCapacity: Int, val bookedByOthers: Int, val waitlistCapacity: Int, val bookingWindowStart: Long,
        val liveStream: Boolean, val childCare: Boolean
    ) {
        val booked = linkedSetOf<String>()
        val waitlist = mutableListOf<String>()

        val totalBooked get() = bookedByOthers + booked.size
        val isFull get() = totalBooked >= maxCapacity
        val isOpen get() = System.currentTimeMillis() >= bookingWindowStart
    }

    class Bundle(val id: String, val name: String, val type: String, val price: Double, val taxRate: Double,
                 val quantity: Int)

    /** A purchase as the billing stand-in saw it: unpaid unless a test set [billingPays]. */
    class Purchase(val exerciserUuid: String, val clubUuid: String, val bundleId: String, val quantity: Int,
                   val paid: Boolean)

    private val seed: JsonNode = Http.readSeed("classes.json", JsonNode::class.java)
    private val clubs = mutableMapOf<String, MutableList<GroupClass>>()
    val bundles: List<Bundle> = seed["bundles"].map {
        Bundle(it["id"].asText(), it["name"].asText(), it["type"].asText(), it["price"].asDouble(),
            it["taxRate"].asDouble(), it["quantity"].asInt())
    }
    val purchases = mutableListOf<Purchase>()
    /** Class sessions bought and paid, per member. */
    val balance = mutableMapOf<String, Int>()

    /** The billing stand-in answers every purchase unpaid; only a test may set this to have it paid. */
    @Volatile
    var billingPays = false

    @Synchronized
    fun classes(clubUuid: String): MutableList<GroupClass> = clubs.getOrPut(clubUuid) {
        val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        seed["classes"].map {
            val start = today + it["dayOffset"].asLong() * DAY + it["startHour"].asLong() * HOUR
            GroupClass(it["id"].asText(), it["name"].asText(), it["type"].asText(), it["activityId"].asText(),
                it["activityName"].asText(), it["instructorId"].asText(), it["instructorName"].asText(), start,
                start + it["minutes"].asLong() * MINUTE, it["maxCapacity"].asInt(), it["totalBooked"].asInt(),
                it["waitlistCapacity"].asInt(), start - it["bookingWindowHours"].asLong() * HOUR,
                it.path("liveStream").asBoolean(), it.path("childCare").asBoolean())
        }.toMutableList()
    }

    /** The club takes the class off its timetable. */
    @Synchronized
    fun cancelClass(clubUuid: String, classId: String) {
        classes(clubUuid).removeAll { it.id == classId }
    }

    @Synchronized
    fun find(clubUuid: String, classId: String): GroupClass? = classes(clubUuid).firstOrNull { it.id == classId }

    @Synchronized
    fun schedule(exerciserUuid: String): List<Pair<String, GroupClass>> = clubs.flatMap { (club, classes) ->
        classes.filter { exerciserUuid in it.booked || exerciserUuid in it.waitlist }.map { club to it }
    }

    companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
    }
}
