/*
 * Loads expenses for a date range in two rounds. First it shows the cached rows that fall in the
 * range. Then it fetches from the API over a range widened by a day on each side and trims the
 * result back to the same range. If that result differs from the cache, or is empty, it is saved
 * and emitted, so the observer may receive data twice. Range checks compare 19-character local
 * date-time strings: the bounds are formatted in the device's default timezone and each expense
 * date in the timezone from the credentials. The returned Subscription wraps the coroutine job.
 */
package com.tortevo.mobile.my_account2.my_expenses.usecase

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_expenses.dao.MyAccountExpensesDAO
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountExpensesUseCase(
        private val coroutineScope: CoroutineScope,
        internal val networkInfoUseCase: INetworkInfoUseCase,
        internal val client: MyAccountApi,
        internal val expensesDAO: MyAccountExpensesDAO,
        internal val systemUtils: ISystemUtils,
        private val localisationUseCase: ILocalisationUseCase,
        internal val userCredentials: UserCredentials?
) : IMyAccountExpensesUseCase {

    companion object {
        /**
         * The start date's string form is appended to this to make the cache key.
         */
        const val RETRIEVE_EXPENSES_KEY = "retrieveMyAccountExpenses"
    }

    override fun retrieveExpenses(observer: UseCaseObserver<List<MyAccountExpenses>>,
                                  start: Date,
                                  end: Date): Subscription {
        val job = runWithCoroutine(coroutineScope, observer) {
            // The bounds use the device timezone, but expense dates below use the credentials'
            // timezone, so each side is compared as wall-clock time in its own zone.
            val dateFrom = formatAndCutTimezone(start, systemUtils.defaultTimezone())
            val dateTo = formatAndCutTimezone(end, systemUtils.defaultTimezone())
            // Credentials must be non-null here, or the coroutine fails through the observer's
            // error path.
            val clubTimezone = TimeZone.getTimeZone(userCredentials!!.timeZone)

            val cachedExpenses = runAsyncAwait { expensesDAO.getAll() }
                    .filter {
                        val expenseDate = formatAndCutTimezone(ISO8601DateFormatter.parse(it.date), clubTimezone)
                        // Both bounds are inclusive. String comparison orders these fixed-length
                        // prefixes by time only because they are fixed-width and put the year
                        // first.
                        expenseDate >= dateFrom && expenseDate <= dateTo
                    }.sortedByDescending { it.date }
            // Cached rows reach the observer before the network call. Nothing is emitted at this
            // step when none match.
            if (cachedExpenses.isNotEmpty()) observer.onData(cachedExpenses)

            // Widen the requested range by one day on each side
            val cal = Calendar.getInstance()
            cal.time = start
            cal.add(Calendar.DATE, -1)
            // The wider fetch is trimmed back to dateFrom..dateTo by the filter below, so the
            // extra days only bring in expenses whose local date falls in range.
            val circledStartDate = cal.time
            cal.time = end
            cal.add(Calendar.DATE, +1)
            val circledEndDate = cal.time

            // The key varies only with start, so two requests with the same start and different
            // ends share a key.
            val strategy = CacheStrategy(
                    key = RETRIEVE_EXPENSES_KEY + start,
                    offline = false
            )
            val remoteExpenses = runAsyncAwait(networkInfoUseCase, strategy) {
                client.getExpenses(circledStartDate, circledEndDate)
            }
            val networkExpenses = remoteExpenses.filter {
                val expenseDate = formatAndCutTimezone(ISO8601DateFormatter.parse(it.date), clubTimezone)
                expenseDate >= dateFrom && expenseDate <= dateTo
            }.sortedByDescending { it.date }

            // An empty network result is always saved and emitted, even when the cache also had
            // nothing, so the observer still receives a result for an empty range.
            if (cachedExpenses != networkExpenses || networkExpenses.isEmpty()) {
                runAsyncAwait { expensesDAO.saveAll(networkExpenses) }
                observer.onData(networkExpenses)
            }
        }
        // Cancelling this subscription cancels the job, including any pending network or DAO step.
        return CoroutineSubscription(job)
    }

    /**
     * Removes the zone suffix by keeping the first 19 characters, so only local date and time are
     * compared.
     */
    private fun formatAndCutTimezone(date: Date, timeZone: TimeZone): String {
        return ISO8601DateFormatter.format(
                /* date = */ date.time,
                /* timeZone = */ timeZone,
                /* locale = */ localisationUseCase.locale
        ).take(19) // without timezone
    }
}
