/*
 * Builds the view model for one list row whose MeasurementItem holds paired data. The left and
 * right values each become a SingleValueVM, with colour, formatted text and unit taken from
 * helpers on the owning adapter and labelled with the adapter's left and right labels. The two are
 * wrapped in a PairedValueVM inside a MeasurementValueVM. The row also gets the adapter's
 * last-updated text for the item's date and a tag view model built from the data's
 * interpretations.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedValueVM
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.getInterpretations
import java.util.function.BiFunction

internal class MeasurementsListAdapterSubadaptersClosure4(private val adapter: MeasurementsListAdapter) : BiFunction<MeasurementItem, Int, MeasurementListItemVM> {

    override fun apply(t: MeasurementItem, position: Int): MeasurementListItemVM {
        // Builds the view model for one side of a paired measurement
        val createSingleValue = { value: MetricValue?, label: String ->
            SingleValueVM(
                    label,
                    adapter.interpretationAdapter.getInterpretationColor(value?.interpretation),
                    adapter.getFormattedValue(value),
                    adapter.getUnit(value)
            )
        }
        val data = t.data
        // The cast throws for any non-Paired data, so items must first pass a Paired check such as
        // the one in MeasurementsListAdapterSubadaptersClosure2.
        val paired = data as MeasurementData.Paired
        // True when at least one side is present, for example a null left and a non-null right;
        // false only when both are null.
        val hasValue = paired.leftValue != null || paired.rightValue != null
        return MeasurementListItemVM(
                t.label,
                adapter.getLastUpdatedText(t.date),
                hasValue,
                MeasurementValueVM(
                        PairedValueVM(
                                createSingleValue(paired.leftValue, adapter.leftLabel),
                                createSingleValue(paired.rightValue, adapter.rightLabel)
                        )
                ),
                adapter.interpretationAdapter.getTagViewModel(t.data.getInterpretations())
        )
    }

}
