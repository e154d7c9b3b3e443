// Stand-in for the backend's check-in, report and guest-pass records (not to be had): the data the CheckinArea
// serves, kept in memory per user.
package com.tortevo.standin.checkin

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.DayOfWeek
import java.util.UUID
import kotlin.random.Random

class CheckinData {

    /** A visit: the club-local date-time, the club's zone and where. */
    data class CheckIn(val date: LocalDateTime, val timezone: String, val locationName: String?, val locationAddress: String?)

    data class ReportRequest(
        val startDate: String,
        val endDate: String,
        val email: String,
        val recurringEnabled: Boolean,
        val reportingInterval: String
    )

    data class RecurringReport(val uuid: String, val reportingInterval: String, val nextReportDate: String, val email: String)

    data class Tan(val tan: String, val expiresAt: Instant)

    /** A guest pass: NONE (not activated yet), ACTIVE or EXPIRED; DAYS or VISITS, [remain] of [total] left. */
    data class GuestPass(
        var status: String,
        val passType: String,
        val total: Int,
        var remain: Int,
        val referrerFirstName: String?,
        val referrerLastName: String?
    )

    /** The time the data is worked out against; tests may set it. */
    @Volatile
    var clock: () -> Instant = { Instant.now() }

    private val checkIns = mutableMapOf<String, MutableList<CheckIn>>()
    private val reportRequests = mutableMapOf<String, MutableList<ReportRequest>>()
    private val recurringReports = mutableMapOf<String, MutableList<RecurringReport>>()
    private val tans = mutableMapOf<String, Tan>()
    private val guestPasses = mutableMapOf<String, GuestPass>()

    @Synchronized
    fun addCheckIn(userId: String, checkIn: CheckIn) {
        checkIns.getOrPut(userId) { mutableListOf() }.add(checkIn)
    }

    /** The user's check-ins between [from] and [to] (club-local times, both included), oldest first. */
    @Synchronized
    fun checkInsBetween(userId: String, from: LocalDateTime, to: LocalDateTime): List<CheckIn> =
        checkIns[userId].orEmpty().filter { !it.date.isBefore(from) && !it.date.isAfter(to) }.sortedBy { it.date }

    @Synchronized
    fun firstCheckIn(userId: String): CheckIn? = checkIns[userId].orEmpty().minByOrNull { it.date }

    /**
     * Keeps a report request; a recurring one (not for a custom period) also becomes a recurring report, due at the
     * start of the next week, month or year.
     */
    @Synchronized
    fun requestReport(userId: String, request: ReportRequest): RecurringReport? {
        reportRequests.getOrPut(userId) { mutableListOf() }.add(request)
        if (!request.recurringEnabled || request.reportingInterval == "CUSTOM") return null
        val report = RecurringReport(UUID.randomUUID().toString(), request.reportingInterval,
            nextReportDate(request.reportingInterval).toString(), request.email)
        recurringReports.getOrPut(userId) { mutableListOf() }.add(report)
        return report
    }

    @Synchronized
    fun reportRequests(userId: String): List<ReportRequest> = reportRequests[userId].orEmpty().toList()

    @Synchronized
    fun recurringReports(userId: String): List<RecurringReport> = recurringReports[userId].orEmpty().toList()

    /** Removes the recurring report; false when the user has none with that id. */
    @Synchronized
    fun deleteRecurringReport(userId: String, uuid: String): Boolean =
        recurringReports[userId]?.removeIf { it.uuid == uuid } == true

    /** A new 9-digit TAN for the user, valid for [VALIDITY_MINUTES] minutes; it replaces the one before. */
    @Synchronized
    fun newTan(userId: String): Tan {
        val tan = Tan((1..9).joinToString("") { Random.nextInt(10).toString() },
            clock().plus(VALIDITY_MINUTES, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS))
        tans[userId] = tan
        return tan
    }

    /** True when [tan] is the user's current TAN and has not expired. */
    @Synchronized
    fun isTanValid(userId: String, tan: String): Boolean =
        tans[userId]?.let { it.tan == tan && clock().isBefore(it.expiresAt) } == true

    @Synchronized
    fun setGuestPass(userId: String, pass: GuestPass) {
        guestPasses[userId] = pass
    }

    @Synchronized
    fun guestPass(userId: String): GuestPass? = guestPasses[userId]

    /** A club where a guest pass can be used (the fields of the app's Company it reads). */
    data class GuestPassLocation(val uuid: String, val name: String, val phone: String?, val city: String?)

    private val guestPassLocations = mutableListOf<GuestPassLocation>()

    @Synchronized
    fun addGuestPassLocation(location: GuestPassLocation) {
        guestPassLocations.removeAll { it.uuid == location.uuid }
        guestPassLocations += location
    }

    @Synchronized
    fun guestPassLocations(): List<GuestPassLocation> = guestPassLocations.toList()

    /** Activates the user's guest pass (only one not yet activated); null when there is none to activate. */
    @Synchronized
    fun activateGuestPass(userId: String): GuestPass? {
        val pass = guestPasses[userId] ?: return null
        if (pass.status != "NONE") return null
        pass.status = if (pass.remain > 0) "ACTIVE" else "EXPIRED"
        return pass
    }

    /** A barcode the member checks in with besides the membership's (another card). */
    data class ExtraBarcode(val id: String, val value: String, val name: String)

    /** The membership's barcode when the club gives short-lived ones: valid until [expiresAt]. */
    data class MembershipBarcode(val value: String, val expiresAt: Instant)

    private val extraBarcodes = mutableMapOf<String, List<ExtraBarcode>>()
    private val membershipBarcodes = mutableMapOf<String, MembershipBarcode>()

    @Synchronized
    fun setExtraBarcodes(userId: String, barcodes: List<ExtraBarcode>) {
        extraBarcodes[userId] = barcodes.toList()
    }

    @Synchronized
    fun extraBarcodes(userId: String): List<ExtraBarcode> = extraBarcodes[userId].orEmpty()

    @Synchronized
    fun setMembershipBarcode(userId: String, barcode: MembershipBarcode) {
        membershipBarcodes[userId] = barcode
    }

    @Synchronized
    fun membershipBarcode(userId: String): MembershipBarcode? = membershipBarcodes[userId]

    private fun nextReportDate(interval: String): LocalDate {
        val today = LocalDate.ofInstant(clock(), java.time.ZoneOffset.UTC)
        return when (interval) {
            "WEEK" -> today.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
            "MONTH" -> today.with(TemporalAdjusters.firstDayOfNextMonth())
            "YEAR" -> today.with(TemporalAdjusters.firstDayOfNextYear())
            else -> throw IllegalArgumentException("unknown interval $interval")
        }
    }

    companion object {
        const val VALIDITY_MINUTES = 15L
    }
}
