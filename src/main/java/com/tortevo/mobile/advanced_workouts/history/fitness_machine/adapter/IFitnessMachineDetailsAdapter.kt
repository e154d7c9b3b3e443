package com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/** Turns a fitness-machine workout and its selected labels into the chart's view model. */
interface IFitnessMachineDetailsAdapter : IDataAdapter<FitnessMachineChartArguments>
