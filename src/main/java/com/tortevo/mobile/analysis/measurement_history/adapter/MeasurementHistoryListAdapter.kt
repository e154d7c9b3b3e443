/*
 * Turns the history arguments into list rows: a formatted date range header followed by one row
 * per MeasurementLog. Each item is routed to a subadapter by its class. Strings become header
 * views, and logs become MeasurementLogItemViewModel rows. A row shows the log date in the home
 * club's time zone, a source label, a value model and an interpretation tag. The value model is
 * single or left/right paired, chosen by how many metric types domainData lists.
 */
package com.tortevo.mobile.analysis.measurement_history.adapter

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.adapter.ValueInterpretationDataAdapter
import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.client.dto.MetricLogValue
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM
import com.tortevo.mobile.analysis.measurement_history.view.MeasurementLogListItemView
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementLogItemViewModel
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.analysis.utils.AnalysisFormatter
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Provider
import androidx.databinding.ViewDataBinding
import java.util.function.BiFunction
import java.util.function.Supplier

/**
 * The lazy labels and zone below are computed once per adapter instance, and that instance is
 * shared for the screen's scope.
 */
@ScreenScope
class MeasurementHistoryListAdapter @Inject constructor(
    private val context: Context,
    private val formatter: AnalysisFormatter,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val interpretationDataAdapter: ValueInterpretationDataAdapter,
    private val unitsUseCase: IAnalysisUnitUseCase
) : MVPTransformAdapter<IMeasurementHistoryListAdapter.Args>(), IMeasurementHistoryListAdapter {

    /**
     * The lazy delegate means the string resources are looked up only when the first paired row is
     * built.
     */
    private val leftLabel by lazy { context.getString(R.string.left_side) }
    private val rightLabel by lazy { context.getString(R.string.right_side) }

    /**
     * The user's credential time zone is used when present, and the device default zone otherwise.
     * The value is fixed after first use, so a later change to either is not reflected.
     */
    private val homeClubZoneId: ZoneId by lazy {
        ZoneId.of(userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id)
    }

    /*
     * MVPAdapter
     *---------------------------------------------------------------------------------------------
     */
    override fun transformData(args: IMeasurementHistoryListAdapter.Args): List<Any> {
        // The header must come first and must be the only String item, since subadapters route
        // every String to the header layout and every MeasurementLog to a log row.
        return mutableListOf<Any>().apply {
            add(formatter.formatDateRange(args.startDate, args.endDate, !args.isYearly))
            addAll(args.history)
        }
    }

    /**
     * Each subadapter claims the items of its class, so the item types produced by transformData
     * must stay in step with this list.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // For log rows, createdAt is parsed as a zoned timestamp and shifted to homeClubZoneId
        // before the date is taken. A log stored late in the evening UTC can therefore show the
        // next calendar day for a club ahead of UTC. The tag is built from the interpretations of
        // all the log's metrics.
        return listOf(
            // Date range header
            Subadapter.create<String, Any, Transformator<String, String, Any>, Any>(
                String::class.java,
                Transformator.FunctionalTrivial<String>(Supplier {
                    DataBindingView<ViewDataBinding, String, Any>(R.layout.list_view_item_analysis_measurements_label)
                })
            ),
            // Measurement logs list item
            Subadapter.create<MeasurementLogItemViewModel, Unit, Transformator<MeasurementLog, MeasurementLogItemViewModel, Unit>, Any>(
                MeasurementLog::class.java,
                Transformator.Functional<MeasurementLog, MeasurementLogItemViewModel, Unit>(
                    Supplier { MeasurementLogListItemView() },
                    BiFunction { item, _ ->
                        MeasurementLogItemViewModel(
                            date = ZonedDateTime.parse(item.createdAt)
                                .withZoneSameInstant(homeClubZoneId)
                                .toLocalDate()
                                .let { formatter.formatDate(it) },
                            source = getSourceLabel(item),
                            valueVM = getValueVM(item.metrics),
                            tagVM = interpretationDataAdapter.getTagViewModel(item.metrics.map { it.interpretation })
                        )
                    }
                ) { /* do nothing */ }
            )
        )
    }

    /*
     * Methods
     *---------------------------------------------------------------------------------------------
     */
    private fun getSourceLabel(measurementLog: MeasurementLog): String {
        // Manual entries get a fixed label, and other entries insert the log's sourceLabel into
        // the with_S string.
        return if (measurementLog.isMeasuredManually()) {
            context.getString(R.string.manually_added)
        } else {
            context.getString(R.string.with_S, measurementLog.sourceLabel)
        }
    }

    /**
     * With exactly one metric type, only the log's first metric is shown as a single value. With
     * two or more, a left/right pair is built. With none, both parts stay null.
     */
    private fun getValueVM(metrics: List<MetricLogValue>): MeasurementValueVM {
        val singleValue: SingleValueVM? = if (domainData.metricTypes.size == 1) {
            getSingleValueVM(logValue = metrics.first())
        } else null

        val pairedValue: PairedValueVM? = if (domainData.metricTypes.size > 1) {
            getPairedValueVM(metrics)
        } else null

        return MeasurementValueVM(
            pairedVM = pairedValue,
            singleVM = singleValue
        )
    }

    /**
     * For the single-value case the label stays null and its colour transparent, so only the value
     * and unit carry content.
     */
    private fun getSingleValueVM(
        logValue: MetricLogValue?,
        label: String? = null,
        @ColorInt labelColor: Int = Color.TRANSPARENT
    ): SingleValueVM {
        return SingleValueVM(
            label = label,
            labelColor = labelColor,
            value = getFormattedValue(logValue),
            unit = getUnit(logValue)
        )
    }

    /**
     * metricTypes[0] is always shown as the left side and metricTypes[1] as the right, and any
     * further types are ignored. A side whose type is absent from the log gets a null value, which
     * renders as "-" with no unit and gets the interpretation colour for null.
     */
    private fun getPairedValueVM(metrics: List<MetricLogValue>): PairedValueVM {
        val metricTypes = domainData.metricTypes

        val measurementLeft = metrics.firstOrNull { it.type == metricTypes[0] }
        val measurementRight = metrics.firstOrNull { it.type == metricTypes[1] }

        return PairedValueVM(
            leftSide = getSingleValueVM(
                logValue = measurementLeft,
                label = leftLabel,
                labelColor = interpretationDataAdapter.getInterpretationColor(measurementLeft?.interpretation)
            ),
            rightSide = getSingleValueVM(
                logValue = measurementRight,
                label = rightLabel,
                labelColor = interpretationDataAdapter.getInterpretationColor(measurementRight?.interpretation)
            )
        )
    }

    /**
     * "-" stands in for a side that has no matching metric in the log.
     */
    private fun getFormattedValue(logValue: MetricLogValue?): String {
        return if (logValue == null) {
            "-"
        } else {
            formatter.formatMetricValue(
                ageType = domainData.ageType,
                metricType = logValue.type,
                value = logValue.value
            )
        }
    }

    /**
     * An absent value gets an empty unit, so nothing follows the "-" placeholder. Otherwise the
     * unit depends on both the age type and the metric type.
     */
    private fun getUnit(logValue: MetricLogValue?): String {
        return if (logValue == null) {
            ""
        } else {
            unitsUseCase.getUnitFor(domainData.ageType, logValue.type)
        }
    }
}
