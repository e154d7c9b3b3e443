/*
 * Turns a list of check-ins into rows for a recycler list. transformData first puts header items
 * ahead of the check-ins. The two subadapters then match each row by its type: a CheckIn becomes a
 * display item, and a header item passes through unchanged. periodType, set from outside, decides
 * between one header for the whole list and one header per date label. Every date and time is
 * formatted in UTC with the locale from the localisation use case.
 */
package com.tortevo.mobile.checkin_history.tab_content.adapter

import android.content.Context

import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.function.BiFunction
import javax.inject.Inject

@ScreenScope
class CheckInHistoryRecyclerAdapter @Inject constructor(
    private val dateTimeUseCase: IDateTimeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val context: Context
) : MVPTransformAdapter<List<CheckIn>>() {

    /**
     * Read on each transformData call; any period type other than MONTHLY or YEARLY makes that
     * call throw.
     */
    var periodType: CheckInHistoryPeriodType = CheckInHistoryPeriodType.MONTHLY

    private val timezoneUtc = TimeZone.getTimeZone("UTC")

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
            Subadapter.create(
                { it is CheckIn },
                Transformator.Functional({ CheckInHistoryListItemView() }, object : BiFunction<CheckIn, Int, CheckInHistoryListItem> {
                    // Parses the ISO 8601 date-with-offset string, then builds the short date and
                    // the upper-cased time from it, both in UTC. A missing location name falls
                    // back to the training string resource, and a missing address falls back to an
                    // empty string.
                    override fun apply(item: CheckIn, index: Int): CheckInHistoryListItem {
                        val date = ISO8601DateFormatter.parse(item.dateWithOffset)
                        val formattedDate = formatDate(date, DateTimeUseCase.FormattingType.DATE_SHORT)
                        val formattedTime = dateTimeUseCase.formatTime(context, date, timezoneUtc)
                            .toUpperCase()

                        return CheckInHistoryListItem(
                            item.locationName ?: context.getString(R.string.training),
                            item.locationAddress ?: "",
                            formattedDate,
                            formattedTime
                        )
                    }
                }, { CheckInHistoryListItemPresenter() })
            ),
            Subadapter.create(
                { it is CheckInHistoryListHeaderItem },
                Transformator.Functional(
                    { CheckInHistoryListHeaderView() },
                    BiFunction<CheckInHistoryListHeaderItem, Int, CheckInHistoryListHeaderItem> { item, _ -> item },
                    { CheckInHistoryListHeaderPresenter() })
            )
        )
    }

    private fun getTransformedYearlyData(items: List<CheckIn>): List<Any> {
        // groupBy keeps the groups in the order their labels first appear, so the headers follow
        // the input order and are not sorted. Example: check-ins labelled A, A, B give a header A
        // with count 2 and its two rows, then a header B with count 1 and its one row.
        val groups = items.groupBy {
            formatDate(ISO8601DateFormatter.parse(it.dateWithOffset), DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_YEAR)
        }

        val transformedData = arrayListOf<Any>()

        groups.forEach { data ->
            transformedData.add(CheckInHistoryListHeaderItem(data.key, context.resources.getQuantityString(R.plurals.check_in_D, data.value.size, data.value.size)))
            transformedData.addAll(data.value)
        }

        return transformedData
    }

    override fun transformData(items: List<CheckIn>): List<Any> {
        // An empty list yields no rows at all, not even a header, and this also keeps first() in
        // the monthly branch from throwing.
        return if (items.isEmpty()) {
            emptyList()
        } else {
            when (periodType) {
                CheckInHistoryPeriodType.MONTHLY -> getTransformedMonthlyData(items)
                CheckInHistoryPeriodType.YEARLY -> getTransformedYearlyData(items)
                else -> throw IllegalArgumentException("$periodType is not supported")
            }
        }
    }

    private fun getTransformedMonthlyData(items: List<CheckIn>): ArrayList<Any> {
        return arrayListOf<Any>()
            .apply {
                // The single header's label comes from the first check-in only, whatever dates the
                // others hold, and its count text is left empty.
                val date = ISO8601DateFormatter.parse(items.first().dateWithOffset)
                add(CheckInHistoryListHeaderItem(formatDate(date, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_YEAR), ""))
                addAll(items)
            }
    }

    /**
     * The row path and both header paths share this, so every date label uses UTC and the same
     * locale.
     */
    private fun formatDate(date: Date, formattingType: DateTimeUseCase.FormattingType) =
        dateTimeUseCase.formatDate(date,
            timezoneUtc,
            formattingType,
            localisationUseCase.locale)
}
