/*
 * Filter adapter fed a list of category filter items.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import java.util.List;

public interface IExerciseListFilterAdapter extends IDataAdapter<List<ExerciseListFilterItem>> {
}
