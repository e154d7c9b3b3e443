/*
 * Builds the view model for a workout-templates widget from the arguments handed in by its caller,
 * and pushes it to the injected view through the base Adapter. Until the intro has been processed,
 * the widget shows intro content taken from a freshly provided Dashboard3IntroAdapter. After that,
 * it shows template content, with flags derived from whether templates exist and whether loading
 * is still under way.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.adapter

import android.content.Context

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class WorkoutsWidgetsTemplatesAdapter @Inject
constructor(view: WorkoutsWidgetTemplatesView,
            private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
            private val context: Context
) : Adapter<WorkoutsWidgetsTemplatesAdapterArguments, WorkoutsTemplatesWidgetViewModel>(view) {

    override fun getViewModel(data: WorkoutsWidgetsTemplatesAdapterArguments): WorkoutsTemplatesWidgetViewModel {
        val title = context.getString(R.string.training_plans)

        // In the intro branch all three content flags are false and the fourth is true. A new
        // intro adapter is taken from the Provider on every call.
        return if (!data.introWasProcessed) {
            WorkoutsTemplatesWidgetViewModel(title,
                    data.templates,
                    false,
                    false,
                    false,
                    true,
                    introDataAdapterProvider.get().getViewModel(context))
        } else {
            // Once the intro is done, at most one of the three flags is true. With 3 templates the
            // flags are (true, false, false). With no templates while loading they are (false,
            // false, true). With no templates and not loading they are (false, true, false).
            WorkoutsTemplatesWidgetViewModel(title,
                    data.templates,
                    !data.templates.isEmpty(),
                    data.templates.isEmpty() && !data.isDataLoading,
                    data.templates.isEmpty() && data.isDataLoading,
                    false,
                    null)
        }
    }
}
