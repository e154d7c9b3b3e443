/*
 * Shows the target step of the goal wizard with a Save action in the toolbar. On Save, it reads
 * which target button is checked and passes that target's key to the presenter, which creates the
 * goal and closes the wizard. dagger-android injects the activity.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_target

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.goal_center_2.ui.wizard.select_target.presenter.SelectTargetWizardPresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_target.view.SelectTargetWizardView
import dagger.android.AndroidInjection

/** The goal wizard's target step: one of four targets, and Save. */
class SelectTargetWizardActivity : MVPActivityBase2<SelectTargetWizardView, SelectTargetWizardPresenter>() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.goal_center_set_goal)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Save is always shown as a toolbar action; its id MENU_SAVE is the value matched in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.goal_center_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_SAVE -> {
            // Returning true marks the tap as consumed.
            presenter.onSaveClicked(selectedTarget())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /** The target whose button is checked. */
    private fun selectedTarget(): String = with(viewMVP.binding) {
        // The buttons are checked in this order, with workouts as the fallback. If none of
        // calories, duration or distance is checked, the target is workouts.
        when {
            btnTargetCalories.isChecked -> SelectTargetWizardPresenter.CALORIES
            btnTargetDuration.isChecked -> SelectTargetWizardPresenter.DURATION
            btnTargetDistance.isChecked -> SelectTargetWizardPresenter.DISTANCE
            else -> SelectTargetWizardPresenter.WORKOUTS
        }
    }

    /**
     * This is the name reported to analytics for this wizard step.
     */
    override fun getAnalyticsScreenName(): String = "Goal Wizard Target"

    companion object {
        /**
         * The id only has to be unique within this activity's menu.
         */
        const val MENU_SAVE = 1

        /**
         * The intent carries no extras; the presenter checks the workouts target when its view is
         * set.
         */
        fun createIntent(context: Context): Intent = Intent(context, SelectTargetWizardActivity::class.java)
    }
}
