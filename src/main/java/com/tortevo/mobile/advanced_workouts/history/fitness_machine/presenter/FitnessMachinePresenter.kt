/*
 * Keeps the selection state of the chart labels and pushes it to both adapters. The labels start
 * from the use case's initial list; each tap on an enabled label flips its selection, and display
 * sends the new list to the chip row and, together with the exercise, to the chart adapter.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter

import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.ChartLabelItem
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.FitnessMachineChartArguments
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.IFitnessMachineDetailsAdapter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.LabelContainerAdapter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase.IFitnessMachineUseCase
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.view.IFitnessMachineView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter

/** A fitness-machine workout's chart: every recording with data is shown at first; a tap on its label hides or shows it. */
class FitnessMachinePresenter(
    private val exercise: AdvancedWorkoutsExercise,
    private val dataAdapter: IFitnessMachineDetailsAdapter,
    private val labelAdapter: LabelContainerAdapter,
    useCase: IFitnessMachineUseCase
) : BasePresenter<IFitnessMachineView>(), IFitnessMachineActionListener {

    /**
     * Computed once when the presenter is built, from the exercise it shows.
     */
    private var labels: List<ChartLabelItem> = useCase.initSelectedLables(exercise)

    override fun setView(view: IFitnessMachineView?) {
        super.setView(view)
        if (view == null) return
        // The presenter registers itself for chip taps only once a view is attached.
        labelAdapter.listener = this
        display()
    }

    override fun onLabelClicked(item: ChartLabelItem) {
        if (!item.isEnabled) return
        // Matches by code, so only the label with the tapped code flips; e.g. a selected label
        // with code "hr" becomes unselected and the others stay as they are.
        labels = labels.map { if (it.code == item.code) it.copy(isSelected = !it.isSelected) else it }
        display()
    }

    /**
     * Both adapters get the same list, so the chips and the chart lines stay in step.
     */
    private fun display() {
        labelAdapter.setData(labels)
        dataAdapter.setData(FitnessMachineChartArguments(exercise, labels))
    }
}
