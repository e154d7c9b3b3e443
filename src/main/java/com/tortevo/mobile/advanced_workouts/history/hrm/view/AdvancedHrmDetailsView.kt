/*
 * Sets up an HRM details screen with two MPAndroidChart charts, a line chart and a bar chart, from
 * one view model. displayData first lets the base data-binding view handle the model, then styles
 * axes and labels, and then hands off to displayViewModel, which sets y-axis zones and attaches
 * the data sets. The class keeps no fields of its own, so each call rebuilds chart setup entirely
 * from the model it is given.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.view

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedHrmDetailsBinding
import com.tortevo.mobile.advanced_workouts.history.hrm.listeners.IAdvancedHrmDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.widget.chart.ChartsViewInitializer
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedHrmDetailsView
    : DataBindingView<ActivityAdvancedHrmDetailsBinding, AdvancedHrmDetailsViewModel, IAdvancedHrmDetailsActionsListener>(R.layout.activity_advanced_hrm_details), IAdvancedHrmDetailsView {

    override fun displayData(data: AdvancedHrmDetailsViewModel) {
        super.displayData(data)

        val xAxisIcon = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_time)

        // Both charts get their general setup before the axis and label calls below, so those
        // calls work on charts that are already initialised.
        ChartsViewInitializer.init(binding.barchart, binding.linechart, "")
        ChartsViewInitializer.initLineChartXAxis(binding.linechart, xAxisIcon, data.lineChartEntries.size)
        // Both label calls read the same integer resource for text size, converted to Float; only
        // the color differs, with the line chart using the lighter text color.
        ChartsViewInitializer.initLineChartLabels(binding.linechart,
            ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text_light),
            getViewContext().resources.getInteger(R.integer.hrm_workout_chart_label_size).toFloat(),
            data.xAxisLabels)

        ChartsViewInitializer.initLBarChartLabels(binding.barchart,
            ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text),
            getViewContext().resources.getInteger(R.integer.hrm_workout_chart_label_size).toFloat(),
            data.zoneCriteriaLabels)

        displayViewModel(data)
    }

    // Applies the model values after the styling above: first the y-axis bounds and zone coloring,
    // then the line and bar data sets built from the model's entries.
    private fun displayViewModel(vm: AdvancedHrmDetailsViewModel) {

        val yAxisIcon = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_heart)

        ChartsViewInitializer.initLineChartYAxis(binding.linechart,
            vm.minAxisValue, vm.maxAxisValue, vm.zoneRange, vm.zoneCriteriaCellColors, yAxisIcon)
        ChartsViewInitializer.getLineDataSet(vm.lineChartEntries).also {
            binding.linechart.data = LineData(it)
            // notifyDataSetChanged makes the chart recompute from the newly assigned data, and
            // invalidate requests a redraw; without them the previous contents can stay on screen.
            binding.linechart.notifyDataSetChanged()
            binding.linechart.invalidate()
        }
        // The bars use the same zone cell colors that color the line chart's y-axis zones, plus a
        // separate shadow color.
        ChartsViewInitializer.getBarDataSet(vm.zoneCriteriaValues, vm.zoneCriteriaCellColors, ContextCompat.getColor(getViewContext(), R.color.hrm_barchart_shadow)).also {
            binding.barchart.data = BarData(it)
            binding.barchart.notifyDataSetChanged()
            binding.barchart.invalidate()
        }
    }
}
