/*
 * Binds the landing screen's layout. Each section is a horizontal RecyclerView row wired once to
 * its own adapter in initViewComponents. displayData then shows or hides each section, sets its
 * title, toggles the empty placeholder for the member's own templates, and passes each list to its
 * adapter. The create-template button calls the presenter directly, but only when the actions
 * listener is that presenter.
 */
package com.tortevo.mobile.advanced_workouts.landing.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.AdvancedWorkoutsLandingViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** The workouts landing: a titled row per section (my templates, top picks, trainer templates, quick actions). */
class AdvancedWorkoutsLandingView(
    private val myTemplatesAdapter: AdvancedWorkoutsLandingTemplatesAdapter,
    private val topPicksAdapter: AdvancedWorkoutsLandingTemplatesAdapter,
    private val trainerTemplatesAdapter: AdvancedWorkoutsLandingTemplatesAdapter,
    private val quickActionsAdapter: AdvancedWorkoutsLandingQuickActionsAdapter
) : BaseDataView2<AdvancedWorkoutsLandingViewModel, Any>(R.layout.view_advanced_workouts_landing) {

    /**
     * super runs first so that rootView and viewContext are ready before the rows are looked up.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        row(R.id.landing_my_templates, myTemplatesAdapter)
        row(R.id.landing_top_picks, topPicksAdapter)
        row(R.id.landing_trainer_templates, trainerTemplatesAdapter)
        row(R.id.landing_quick_actions, quickActionsAdapter)
        // If the actions listener is not the landing presenter, the cast yields null and the tap
        // is ignored.
        rootView.findViewById<View>(R.id.landing_create_template).setOnClickListener {
            (actionsListener as? AdvancedWorkoutsLandingPresenter)?.onCreateTemplateClicked()
        }
    }

    /**
     * Each row gets its own horizontal LinearLayoutManager, because a layout manager cannot be
     * shared between RecyclerViews.
     */
    private fun row(id: Int, adapter: RecyclerView.Adapter<*>) {
        rootView.findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    /**
     * Visibility and titles are set before the lists, so a hidden section still receives its data.
     */
    override fun displayData(data: AdvancedWorkoutsLandingViewModel) {
        super.displayData(data)
        section(R.id.landing_my_templates_section, R.id.landing_my_templates_title, data.isMyWorkoutsSectionEnabled, data.myWorkoutTitle)
        section(R.id.landing_top_picks_section, R.id.landing_top_picks_title, data.isTopPicksSectionEnabled, data.topPickTitle)
        section(R.id.landing_trainer_templates_section, R.id.landing_trainer_templates_title, data.isTrainerWorkoutsSectionEnabled,
            data.trainerWorkoutTitle)
        section(R.id.landing_quick_actions_section, R.id.landing_quick_actions_title, data.isQuickActionsSectionEnabled,
            data.quickStartTitle)
        // The placeholder depends only on areMyWorkoutsAvailable, not on whether myWorkoutItems is
        // empty.
        rootView.findViewById<View>(R.id.landing_my_templates_empty).visibility =
            if (data.areMyWorkoutsAvailable) View.GONE else View.VISIBLE
        myTemplatesAdapter.setData(data.myWorkoutItems)
        topPicksAdapter.setData(data.topPickItems)
        trainerTemplatesAdapter.setData(data.trainerWorkoutItems)
        quickActionsAdapter.setData(data.quickActions)
    }

    /**
     * GONE removes a disabled section from the layout entirely. The title is written even when the
     * section is hidden.
     */
    private fun section(sectionId: Int, titleId: Int, enabled: Boolean, title: String) {
        rootView.findViewById<View>(sectionId).visibility = if (enabled) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(titleId).text = title
    }
}
