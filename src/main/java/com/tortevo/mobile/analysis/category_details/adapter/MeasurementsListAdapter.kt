/*
 * Turns a list of metric values into rows for a measurements screen: a section title string
 * followed by measurement items, with the injected age type choosing between the flex and
 * metabolic paths. Each path matches values to known types by name and dates each item in the home
 * club time zone. It then passes the items through filterRequiredOrNotEmpty and sorts them newest
 * first. subadapters maps each row kind to a view model builder, and diffing is delegated to the
 * shared generateDiffCallback helper.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import android.content.Context
import javax.inject.Inject

import androidx.recyclerview.widget.DiffUtil

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.getLocalDate
import com.tortevo.mobile.analysis.client.dto.getNearestValue
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.analysis.utils.AnalysisFormatter
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.helpers.generateDiffCallback
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.time.LocalDate
import java.time.ZoneId
import java.util.function.BiFunction

import javax.inject.Provider

/**
 * Screen-scoped, so one instance serves a screen; the action listener and credentials are taken
 * through providers and read only when needed.
 */
@ScreenScope
class MeasurementsListAdapter @Inject constructor(
    private val context: Context,
    internal val actionsListenerProvider: Provider<CategoryDetailsActionListener>,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val ageType: AgeType,
    private val formatter: AnalysisFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase,
    internal val interpretationAdapter: ValueInterpretationDataAdapter
) : MVPTransformAdapter<List<MetricValue>>(), IMeasurementsListAdapter {

    /**
     * Both side labels are resolved from resources once, on first access, and then reused.
     */
    internal val leftLabel by lazy { context.getString(R.string.left_side) }
    internal val rightLabel by lazy { context.getString(R.string.right_side) }

    /**
     * Uses the user's time zone if one is set, otherwise the system default's id; for example, a
     * null timeZone with a default of UTC gives ZoneId UTC. Being lazy, credentials are first read
     * when a transform needs a date, and ZoneId.of throws if the stored id is not a valid zone.
     */
    private val homeClubZoneId by lazy {
        ZoneId.of(
            userCredentialsProvider.get().timeZone
                ?: systemUtils.defaultTimezone().id
        )
    }

    /**
     * Delegates to the shared helper, passing the old and new row lists.
     */
    override fun getDiffCallback(oldList: MutableList<Any?>, newList: MutableList<Any?>): DiffUtil.Callback {
        return generateDiffCallback(oldList, newList, MeasurementsListAdapterGetDiffCallbackClosure)
    }

    override fun transformData(items: List<MetricValue>): List<Any> {
        // Any other age type produces an empty list, so not even the section title is shown.
        return when (ageType) {
            AgeType.FLEX_AGE -> transformFlexData(items)
            AgeType.METABOLIC_AGE -> transformMetabolicData(items)
            else -> emptyList()
        }
    }

    private fun transformFlexData(items: List<MetricValue>) = mutableListOf<Any>().apply {
        // add section title
        add(context.getString(R.string.measurements))

        // create paired flex measurements
        val pairedItems = FlexTypePair.values().map { pair ->
            val leftData = items.find { it.type == pair.left.name }
            // find returns the first value with a matching type name, or null, so a missing side
            // stays null in the paired data.
            val rightData = items.find { it.type == pair.right.name }
            val data = MeasurementData.Paired(ageType, pair.name, leftData, rightData)
            // The row date comes from whichever value getNearestValue returns for the two sides,
            // converted to a local date; it is null when that call returns null.
            MeasurementItem(
                data,
                pair.getLabel(context),
                getNearestValue(leftData, rightData, homeClubZoneId)?.getLocalDate(homeClubZoneId)
            )
        }.filterRequiredOrNotEmpty().sortedWith(compareByDescending<MeasurementItem> { it.date }.thenBy { it.label })

        // Sort order is newest date first, with ties ordered by label; compareByDescending places
        // null dates after all dated items.
        addAll(pairedItems)
    }

    private fun transformMetabolicData(items: List<MetricValue>) = mutableListOf<Any>().apply {
        // add section title
        add(context.getString(R.string.measurements))

        // prepare list for single measurements
        val singleTypes: MutableList<MetabolicType2> = MetabolicType2.values().toMutableList()

        // create paired metabolic measurements
        val pairedItems = MetabolicType2Pair.values().map { pair ->
            singleTypes.removeAll(listOf(pair.right, pair.left))
            // Lookups match on the enum name, so a value whose type string matches no enum name is
            // never shown.
            val leftData = items.find { it.type == pair.left.name }
            val rightData = items.find { it.type == pair.right.name }
            val data = MeasurementData.Paired(ageType, pair.name, leftData, rightData)
            MeasurementItem(
                data,
                pair.getLabel(context),
                getNearestValue(leftData, rightData, homeClubZoneId)?.getLocalDate(homeClubZoneId)
            )
        }

        // create single metabolic measurements
        val singleItems = singleTypes.map { type ->
            val data = items.find { it.type == type.name }
            // A single item's date comes from its own value, and it is null when no value was
            // found.
            MeasurementItem(
                MeasurementData.Single(ageType, type.name, data),
                type.getLabel(context),
                data?.getLocalDate(homeClubZoneId)
            )
        }

        // Paired and single items are filtered and sorted together, newest first, and the wrapping
        // closure orders items that share a date.
        val metabolicItems = (pairedItems + singleItems).filterRequiredOrNotEmpty()
            .sortedWith(MeasurementsListAdapterSpecialInlinedThenByClosure2<MeasurementItem>(compareByDescending<MeasurementItem> { it.date }))
        addAll(metabolicItems)
    }

    /**
     * Subadapters are matched to rows by class; title strings use a trivial transform, and
     * measurement items use functional transforms bound to this adapter.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(
            String::class.java,
            Transformator.FunctionalTrivial(MeasurementsListAdapterSubadaptersClosure)
        ),
        Subadapter.create(
            MeasurementsListAdapterSubadaptersClosure2,
            Transformator.Functional(
                MeasurementsListAdapterSubadaptersClosure3,
                MeasurementsListAdapterSubadaptersClosure4(this),
                MeasurementsListAdapterSubadaptersClosure5(this)
            )
        ),
        Subadapter.create(
            MeasurementsListAdapterSubadaptersClosure6,
            Transformator.Functional(
                MeasurementsListAdapterSubadaptersClosure7,
                BiFunction<MeasurementItem, Int, MeasurementListItemVM> { item, _ ->
                    val single = item.data as MeasurementData.Single
                    // The cast requires that this subadapter only ever receives items with Single
                    // data; the value flag is true only when a metric value exists, and value and
                    // unit fall back to placeholders otherwise.
                    MeasurementListItemVM(
                        item.label,
                        getLastUpdatedText(item.date),
                        single.value != null,
                        MeasurementValueVM(
                            singleVM = SingleValueVM(
                                value = getFormattedValue(single.value),
                                unit = getUnit(single.value)
                            )
                        )
                    )
                },
                MeasurementsListAdapterSubadaptersClosure9(this)
            )
        )
    )

    /**
     * A null date gives empty text, and a date equal to the device's current date shows the
     * "today" string instead of a formatted date.
     */
    internal fun getLastUpdatedText(date: LocalDate?): String = when {
        date == null -> ""
        LocalDate.now().isEqual(date) -> context.getString(R.string.updated_today)
        else -> formatter.formatDate(date)
    }

    internal fun getFormattedValue(metricValue: MetricValue?) = when (metricValue) {
        // A missing value is shown as a dash, keeping the row visible without a number.
        null -> "-"
        else -> formatter.formatMetricValue(
            ageType, metricValue.type, metricValue.value
        )
    }

    internal fun getUnit(metricValue: MetricValue?) = when (metricValue) {
        // A missing value has no unit, so an empty string is returned rather than querying the
        // units use case.
        null -> ""
        else -> unitsUseCase.getUnitFor(
            ageType, metricValue.type
        )
    }
}
