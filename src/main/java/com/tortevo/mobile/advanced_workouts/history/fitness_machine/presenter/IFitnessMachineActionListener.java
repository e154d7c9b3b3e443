package com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter;

import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.ChartLabelItem;

/** The fitness-machine workout's actions: a tap on a label chip shows or hides its values in the chart. */
public interface IFitnessMachineActionListener {

    void onLabelClicked(ChartLabelItem item);
}
