/*
 * Downloads check-in history from fromDate up to the parent's endDate, fills each item's
 * dateWithOffset with its local time, and stores the batch through the parent use case's dao.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class CheckInHistoryUseCaseUpdateHistoryClosure1x2(
    private val parent: CheckInHistoryUseCaseUpdateHistoryClosure,
    private val fromDate: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val history = parent.useCase.api.getCheckInHistory(
            startDate = fromDate,
            endDate = parent.endDate,
        )

        for (item in history) {
            // The API date is UTC; shift it by the check-in's own time zone offset
            val time = ISO8601DateFormatter.parse("${item.date}Z").time
            // Example: 10:00 UTC in a zone that is two hours ahead at that instant becomes 12:00.
            // getOffset is taken at that same instant, so daylight saving is included.
            item.dateWithOffset = ISO8601DateFormatter.format(
                time + TimeZone.getTimeZone(item.timezone).getOffset(time)
            )
        }

        // Items are changed in place before this call, so the stored rows already carry
        // dateWithOffset.
        parent.useCase.dao.insert(history)
    }

}
