/*
 * Builds the list adapter for exercise filter chips: one subadapter handles ExerciseListFilterItem
 * entries and turns each into a FilterItemViewModel whose two colours depend on whether the item
 * is selected. Item mapping, view-model creation and selection handling come together in a single
 * Transformator.Functional. The adapter passes itself to FilterItemSelector. The branded colours
 * are read from the injected Context.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListFilterActionListener
import com.tortevo.mobile.advanced_workouts.list.viewmodel.FilterItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.function.BiFunction
import javax.inject.Provider

@ScreenScope
class ExerciseListFilterAdapter(
        val actionListenerProvider: Provider<IAdvancedWorkoutsListFilterActionListener>,
        val context: Context
) : MVPAdapter3<ExerciseListFilterItem>(), IExerciseListFilterAdapter {

    /**
     * The position argument of the BiFunction is ignored. A selected item gets (mainColor,
     * textColor) and an unselected one gets (lightMainColor, mainColor), so the main colour
     * changes from the first slot to the second when an item is deselected.
     */
    override fun subadapters(): List<Subadapter<*, *, *, ExerciseListFilterItem>> {
        val filterSubadapter = Subadapter
                .create(ExerciseListFilterItem::class.java,
                    Transformator.Functional(FilterItemMapper(), BiFunction { t: ExerciseListFilterItem, _: Int ->
                        FilterItemViewModel(t.label, if (t.isSelected) mainColor else lightMainColor, if (t.isSelected) textColor else mainColor)
                    }, FilterItemSelector(this@ExerciseListFilterAdapter))
                )
        return mutableListOf(filterSubadapter)
    }

    /**
     * Each colour is resolved from the Context on first access, when subadapters() first builds a
     * view model. It is then cached for the life of this screen-scoped adapter, so branding
     * changes made after that are not picked up.
     */
    private val mainColor: Int by lazy {
        BrandingColorFactory.getMainDynamicColor(context)
    }

    private val textColor: Int by lazy {
        BrandingColorFactory.getDynamicBrandedColor(context, R.color.button_text)
    }

    private val lightMainColor: Int by lazy {
        BrandingColorFactory.getMainLightColor(context)
    }
}
