// Stand-in for the backend's /np/exercisers/{uuid}/... check-in endpoints (not to be had): answers the calls of the
// app's CheckInHistoryClient, ExerciserClient and GuestPassClient from the data CheckinData keeps.
package com.tortevo.standin.checkin

import com.fasterxml.jackson.databind.ObjectMapper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** A status and a JSON body. */
data class CheckinReply(val status: Int, val json: String)

/** What the endpoints need to know of the signed-in user (the sign-in area keeps the rest). */
data class CheckinUser(val uuid: String, val email: String?, val barcode: String?, val membershipType: String?)

class CheckinEndpoints(val data: CheckinData) {

    private val mapper = ObjectMapper()
    private val userPath = Regex("^/np/exercisers/([^/]+)/(.+)$")
    private val email = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val localDateTime = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Answers [method] on [path] for [user] (null: no session), or null when the path is none of these endpoints.
     * A path naming another user is refused with 403.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String?, user: CheckinUser?): CheckinReply? {
        val match = userPath.find(path) ?: return null
        val rest = match.groupValues[2]
        if (!isOurs(rest)) return null
        if (user == null) return error(401, "not signed in")
        if (match.groupValues[1] != user.uuid) return error(403, "not your data")
        val userId = user.uuid
        return try {
            when {
                method == "GET" && rest == "check-ins/history" -> {
                    val from = parse(query["startDate"], "startDate")
                    val to = parse(query["endDate"], "endDate")
                    if (from.isAfter(to)) throw IllegalArgumentException("startDate after endDate")
                    ok(data.checkInsBetween(userId, from, to).map(::checkInJson))
                }
                // none yet: the history starts today
                method == "GET" && rest == "latest-check-in" -> ok(data.firstCheckIn(userId)?.let(::checkInJson)
                    ?: mapOf("date" to java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay().format(localDateTime), "timezone" to "UTC"))
                method == "POST" && rest == "check-ins/report" -> requestReport(userId, body)
                method == "GET" && rest == "check-ins/recurring-reports" ->
                    ok(data.recurringReports(userId).map(::reportJson))
                method == "DELETE" && rest.startsWith("check-ins/recurring-reports/") ->
                    if (data.deleteRecurringReport(userId, rest.substringAfterLast('/'))) ok(emptyMap<String, Any>())
                    else error(404, "no such report")
                method == "POST" && rest == "verification-tan" -> {
                    val tan = data.newTan(userId)
                    ok(mapOf("verificationTan" to tan.tan, "expirationTimestamp" to tan.expiresAt.toString()))
                }
                method == "GET" && rest == "membership" -> ok(data.membershipBarcode(userId)?.let {
                    mapOf("membershipType" to user.membershipType, "barcode" to it.value, "expiresAt" to it.expiresAt.toString())
                } ?: mapOf("membershipType" to user.membershipType, "barcode" to user.barcode))
                method == "GET" && rest == "extra-barcodes" ->
                    ok(data.extraBarcodes(userId).map { mapOf("id" to it.id, "value" to it.value, "name" to it.name) })
                method == "PUT" && rest == "extra-barcodes" -> {
                    data.setExtraBarcodes(userId, mapper.readTree(body ?: throw IllegalArgumentException("no body")).map {
                        CheckinData.ExtraBarcode(it["id"].asText(), it["value"].asText(), it["name"].asText())
                    })
                    ok(emptyMap<String, Any>())
                }
                method == "GET" && rest == "google-pay/barcode-link" -> {
                    val barcode = user.barcode ?: return error(404, "no barcode")
                    // The token here is plain JSON encoded as base64url with no signature, unlike
                    // Google Wallet, whose save links carry a JWT signed by the pass issuer.
                    val token = java.util.Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(mapper.writeValueAsBytes(mapOf("barcode" to barcode, "exerciser" to userId)))
                    ok(mapOf("saveLink" to "https://pay.google.com/gp/v/save/$token"))
                }
                method == "GET" && rest == "guest-pass" ->
                    data.guestPass(userId)?.let { ok(guestPassJson(it)) } ?: error(404, "no guest pass")
                method == "GET" && rest == "guest-pass/locations" -> ok(data.guestPassLocations().map {
                    mapOf("uuid" to it.uuid, "name" to it.name, "phone" to it.phone, "guestPassEnabled" to true,
                        "address" to mapOf("city" to it.city))
                })
                method == "POST" && rest == "guest-pass/activation" ->
                    data.activateGuestPass(userId)?.let { ok(guestPassJson(it)) } ?: error(409, "no guest pass to activate")
                else -> error(405, "method not allowed")
            }
        } catch (e: IllegalArgumentException) {
            error(400, e.message ?: "bad request")
        }
    }

    private fun isOurs(rest: String) = rest.startsWith("check-ins/") || rest == "latest-check-in" ||
        rest == "verification-tan" || rest == "membership" || rest == "extra-barcodes" || rest.startsWith("google-pay/") || rest.startsWith("guest-pass")

    private fun requestReport(userId: String, body: String?): CheckinReply {
        val json = mapper.readTree(body ?: throw IllegalArgumentException("no body"))
        val address = json["email"]?.asText().orEmpty()
        if (!email.matches(address)) throw IllegalArgumentException("invalid email")
        val start = json["startDate"]?.asText().orEmpty()
        val end = json["endDate"]?.asText().orEmpty()
        if (parse(start, "startDate").isAfter(parse(end, "endDate"))) throw IllegalArgumentException("startDate after endDate")
        val interval = json["reportingInterval"]?.asText().orEmpty()
        if (interval !in listOf("WEEK", "MONTH", "YEAR", "CUSTOM")) throw IllegalArgumentException("unknown reportingInterval")
        data.requestReport(userId, CheckinData.ReportRequest(start, end, address, json["recurringEnabled"]?.asBoolean() == true, interval))
        return ok(emptyMap<String, Any>())
    }

    private fun parse(value: String?, name: String): LocalDateTime = try {
        LocalDateTime.parse(value ?: throw IllegalArgumentException("$name missing"), localDateTime)
    } catch (e: DateTimeParseException) {
        throw IllegalArgumentException("$name is not a local date-time")
    }

    private fun checkInJson(checkIn: CheckinData.CheckIn) = mapOf(
        "date" to checkIn.date.format(localDateTime),
        "timezone" to checkIn.timezone,
        "locationName" to checkIn.locationName,
        "locationAddress" to checkIn.locationAddress
    )

    private fun reportJson(report: CheckinData.RecurringReport) = mapOf(
        "uuid" to report.uuid,
        "reportingInterval" to report.reportingInterval,
        "nextReportDate" to report.nextReportDate,
        "email" to report.email
    )

    private fun guestPassJson(pass: CheckinData.GuestPass) = mapOf(
        "status" to pass.status,
        "passType" to pass.passType,
        "total" to pass.total,
        "remain" to pass.remain,
        "referrerInfo" to mapOf("firstName" to pass.referrerFirstName, "lastName" to pass.referrerLastName)
    )

    private fun ok(value: Any) = CheckinReply(200, mapper.writeValueAsString(value))

    private fun error(status: Int, message: String) = CheckinReply(status, mapper.writeValueAsString(mapOf("message" to message)))
}
