/*
 * Declares blocking calls to the group exercise service. Every method declares IOException,
 * TortevoException and JSONException through @Throws, which makes Java callers handle them; Kotlin
 * callers are not forced to. Clubs and classes are identified by UUID strings and the member by an
 * exerciser UUID. The calls that book, cancel or change the wait list return the updated
 * GroupXClass, which the class details screen shows in place of the old one.
 */
package com.tortevo.mobile.groupx.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.BalanceItem
import com.tortevo.mobile.groupx.model.AllowedOptions
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.model.PaymentInfo
import com.tortevo.mobile.groupx.model.PurchaseBundle
import org.json.JSONException
import java.io.IOException

/**
 * The classes of the clubs (group exercise): timetable, allowed options, booking, wait-list, cancelling, the
 * member's schedule, class balance and the class bundles to buy.
 */
interface GroupXApi {

    /**
     * type may be null, and the classes are limited to the range from startDateTime to
     * endDateTime.
     */
    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getClasses(clubUuid: String, type: String?, startDateTime: Long, endDateTime: Long): List<GroupXClass>

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getClass(clubUuid: String, classUuid: String): GroupXClass

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getClubAllowedOptions(clubUuid: String): AllowedOptions

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getBrandAllowedOptions(): AllowedOptions

    /**
     * exerciserUuid and spot may both be null; the class details screen passes null for spot.
     */
    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun addToClass(clubUuid: String, classUuid: String, exerciserUuid: String?, spot: String?): GroupXClass

    /**
     * Unlike addToClass, this requires a non-null exerciserUuid, while spot may still be null.
     */
    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun updateBooking(clubUuid: String, classUuid: String, exerciserUuid: String, spot: String?): GroupXClass

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun removeFromClass(clubUuid: String, classUuid: String, exerciserUuid: String): GroupXClass

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun addToWaitlist(clubUuid: String, classUuid: String, exerciserUuid: String): GroupXClass

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun removeFromWaitlist(clubUuid: String, classUuid: String, exerciserUuid: String): GroupXClass

    /**
     * Covers the member's classes in a time range across clubs, whereas getMyScheduleForClub is
     * limited to one club and takes no range.
     */
    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getMySchedule(exerciserUuid: String, startDateTime: Long, endDateTime: Long): List<GroupXClass>

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getMyScheduleForClub(clubUuid: String, exerciserUuid: String): List<GroupXClass>

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getAccountBalance(): List<BalanceItem>

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getPurchaseBundles(clubUuid: String, exerciserUuid: String): List<PurchaseBundle>

    /**
     * Returns nothing. exerciserUuid, type and quantity may be null, and price and taxRate are
     * passed as Floats.
     */
    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun purchaseBundle(clubUuid: String, exerciserUuid: String?, id: String, type: String?, price: Float,
                       taxRate: Float, quantity: Int?)

    @Throws(IOException::class, TortevoException::class, JSONException::class)
    fun getPaymentInfo(exerciserUuid: String): PaymentInfo
}
