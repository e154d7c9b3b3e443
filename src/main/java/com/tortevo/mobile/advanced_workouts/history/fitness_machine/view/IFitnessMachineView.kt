/*
 * Receives one FitnessMachineViewModel holding the totals, the axis texts and each recorded
 * series.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.view

import com.tortevo.mobile.advanced_workouts.history.fitness_machine.viewmodel.FitnessMachineViewModel

/** The fitness-machine workout's chart. */
interface IFitnessMachineView {
    fun displayViewModel(viewModel: FitnessMachineViewModel)
}
