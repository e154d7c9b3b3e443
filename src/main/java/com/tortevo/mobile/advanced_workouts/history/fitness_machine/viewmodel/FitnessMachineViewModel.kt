package com.tortevo.mobile.advanced_workouts.history.fitness_machine.viewmodel

import com.github.mikephil.charting.data.Entry

/** A fitness-machine workout: its totals and the recorded values over time (heart rate, incline, distance, speed). */
data class FitnessMachineViewModel(
    val platformName: String,
    val workoutType: String,
    val distance: String,
    val intensity: String,
    val calories: String,
    val averagePace: String,
    val averageInclinePercent: String,
    val averageHeartRate: String,
    val maxXAxisValue: Int,
    val axisXTextValues: ArrayList<String>,
    val hrmList: ArrayList<Entry>,
    val inclineList: ArrayList<Entry>,
    val distanceList: ArrayList<Entry>,
    val speedList: ArrayList<Entry>
)
