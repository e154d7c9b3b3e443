/*
 * Brings together the helpers of the fitness-machine screen: colours looked up by key, label
 * backgrounds, the initial label list, date and duration texts, the x-axis range and texts derived
 * from the data sets, and the set-up of a given LineChart.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.usecase

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.adapter.ChartLabelItem
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Texts, colours, labels and chart set-up of a fitness-machine workout's details. */
interface IFitnessMachineUseCase {
    fun getColor(key: String): Int
    fun getBackGroundColor(key: String, isEnabled: Boolean): Int
    fun getBackgroundForChartLabel(code: String): Drawable
    /**
     * Called by FitnessMachinePresenter when it is constructed, to get the starting labels.
     */
    fun initSelectedLables(exercise: AdvancedWorkoutsExercise): ArrayList<ChartLabelItem>
    fun getDataText(exercise: AdvancedWorkoutsExercise): String
    fun getDurationText(hours: Int, minutes: Int): String
    fun getMaxXAxisValue(dataSetsList: ArrayList<ArrayList<Entry>>): Int
    /**
     * The axis texts are built from the data sets and a count of seconds.
     */
    fun initAxisXValuesSet(dataSetsList: ArrayList<ArrayList<Entry>>, seconds: Int): ArrayList<String>
    fun getLineDataSet(values: List<Entry>, lineColor: Int): ILineDataSet
    fun initLineChartLabels(lineChart: LineChart, gridColor: Int, fontSize: Float, labels: MutableList<String>)
    fun initAxises(lineChart: LineChart, gridColor: Int)
    fun initLineChartFitnessMachine(lineChart: LineChart)
}
