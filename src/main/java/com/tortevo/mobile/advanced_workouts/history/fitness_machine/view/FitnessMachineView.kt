/*
 * Shows a fitness machine workout as a horizontal strip of labels and a four-line chart.
 * displayData sets up the labels list with the injected adapter. It then hands the chart styling
 * (chart setup, axes, and x-axis label text, color and size) to the use case. Last, it calls
 * displayViewModel to load the data. Styling comes first because displayViewModel only swaps the
 * chart's data. A later refresh can therefore call displayViewModel alone and keep the styling.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityFitnessMachineDetailsBinding
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.LabelContainerAdapter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter.IFitnessMachineActionListener
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase.IFitnessMachineUseCase
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.viewmodel.FitnessMachineViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class FitnessMachineView(
    private val labelAdapter: LabelContainerAdapter,
    private val useCase: IFitnessMachineUseCase,
) : DataBindingView<ActivityFitnessMachineDetailsBinding, FitnessMachineViewModel,
    IFitnessMachineActionListener>(R.layout.activity_fitness_machine_details), IFitnessMachineView {

    override fun displayData(viewModel: FitnessMachineViewModel) {
        super.displayData(viewModel)
        binding?.labelsContainer?.apply {
            layoutManager =
                LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = labelAdapter
        }

        useCase.initLineChartFitnessMachine(binding.linechart)
        // The axes receive the color resource id as it is, while the labels call below resolves
        // the same resource to a color value first.
        useCase.initAxises(
            binding.linechart,
            R.color.hrm_chart_text_light
        )
        // The text size comes from an integer resource and is converted to a float.
        useCase.initLineChartLabels(
            binding.linechart,
            ContextCompat.getColor(viewContext, R.color.hrm_chart_text_light),
            viewContext.resources.getInteger(R.integer.hrm_workout_chart_label_size).toFloat(),
            viewModel.axisXTextValues
        )

        displayViewModel(viewModel)
    }

    override fun displayViewModel(viewModel: FitnessMachineViewModel) {
        super.displayData(viewModel)

        binding.linechart.apply {
            // Each data set's place in this list (0 HRM, 1 distance, 2 incline, 3 speed) is the
            // index a chart highlight reports. Any index-keyed lookup, such as a marker's unit
            // map, depends on this order.
            this.data = LineData(
                listOf<ILineDataSet>(
                    useCase.getLineDataSet(viewModel.hrmList, useCase.getColor("HRM")),
                    useCase.getLineDataSet(viewModel.distanceList, useCase.getColor("distance")),
                    useCase.getLineDataSet(viewModel.inclineList, useCase.getColor("resistance")),
                    useCase.getLineDataSet(viewModel.speedList, useCase.getColor("speed"))
                )
            )

            // notifyDataSetChanged makes the chart recompute its value ranges for the new data,
            // and invalidate then redraws it.
            notifyDataSetChanged()
            invalidate()
        }
    }
}
