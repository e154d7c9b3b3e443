package com.tortevo.mobile.workouts.ui.fragment;

/**
 * The charts of a single workout: its totals as one bar each.
 */
public class SingleWorkoutDetailsFragment extends WorkoutDetailsFragment {
}
