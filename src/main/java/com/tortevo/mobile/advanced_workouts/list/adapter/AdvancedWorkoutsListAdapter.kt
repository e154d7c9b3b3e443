/*
 * Binds library exercises to list rows through a single subadapter. Each row's view model is built
 * from the exercise when the row binds, and its title is bolded by the current search query. A tap
 * resolves the actions listener through its Provider and reports the picked exercise. The list
 * shown comes from setDataToDisplay.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.tortevo.mobile.advanced_workouts.list.extension.placeholderDrawableRes
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListItemView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Provider

/** The library's exercises: name (the searched text in bold), values line and category; a tap picks the exercise. */
@ScreenScope
class AdvancedWorkoutsListAdapter(
    private val actionsListener: Provider<IAdvancedWorkoutsListActionsListener>
) : MVPAdapter3<AdvancedWorkoutsExerciseDatabase>(), IAdvancedWorkoutsListAdapter {

    /**
     * Read only when a row binds, so the query should be set before the data it marks is
     * displayed.
     */
    private var searchQuery = ""
    private var fullExercises: List<AdvancedWorkoutsExerciseDatabase> = emptyList()

    /**
     * There is a single row type. The listener Provider is resolved at tap time rather than at
     * bind time, and the two nulls leave those view model fields unset for library rows.
     */
    override fun subadapters(): List<Subadapter<*, *, *, AdvancedWorkoutsExerciseDatabase>> = listOf(
        Subadapter.create(AdvancedWorkoutsExerciseDatabase::class.java, Transformator.Functional(
            Supplier { AdvancedWorkoutsListItemView() },
            BiFunction { exercise: AdvancedWorkoutsExerciseDatabase, _: Int ->
                AdvancedWorkoutsListItemViewModel(title(exercise.label), exercise.icon, exercise.placeholderDrawableRes,
                    exercise.attributesText, null, null, exercise.categoryCode, exercise.categoryLabel)
            },
            Function { exercise: AdvancedWorkoutsExerciseDatabase ->
                OnSelectedListener { actionsListener.get().onExerciseSelected(exercise) }
            }))
    )

    /**
     * Only the first case-insensitive match is bolded. For example, "Bench Press" with query
     * "press" gives start 6 and bolds characters 6 to 11. An empty or unmatched query returns the
     * plain label.
     */
    private fun title(label: String): CharSequence {
        val start = if (searchQuery.isEmpty()) -1 else label.indexOf(searchQuery, ignoreCase = true)
        if (start < 0) return label
        return SpannableString(label).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + searchQuery.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setSearchQuery(query: String) {
        searchQuery = query
    }

    /**
     * Replaces the rows shown, rebinding titles with the current searchQuery.
     */
    override fun setDataToDisplay(exercises: List<AdvancedWorkoutsExerciseDatabase>) = setData(exercises)

    override fun setFullExercisesList(exercises: List<AdvancedWorkoutsExerciseDatabase>) {
        fullExercises = exercises
    }

    /**
     * Rebinds every row without changing the data.
     */
    override fun expandAll() = notifyDataSetChanged()
}
