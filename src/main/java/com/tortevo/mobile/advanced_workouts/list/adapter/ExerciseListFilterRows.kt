package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.view.ExerciseListFilterItemView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.FilterItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import java.util.function.Function
import java.util.function.Supplier

/** The view of a category filter chip. */
class FilterItemMapper : Supplier<BaseDataView2<FilterItemViewModel, OnSelectedListener>> {
    override fun get(): BaseDataView2<FilterItemViewModel, OnSelectedListener> = ExerciseListFilterItemView()
}

/** A tap on a filter chip turns its category on or off. */
class FilterItemSelector(private val adapter: ExerciseListFilterAdapter) : Function<ExerciseListFilterItem, OnSelectedListener> {
    override fun apply(item: ExerciseListFilterItem): OnSelectedListener =
        OnSelectedListener { adapter.actionListenerProvider.get().onFilterSelected(item.code) }
}
