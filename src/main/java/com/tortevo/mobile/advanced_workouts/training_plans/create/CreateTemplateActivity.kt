/*
 * Hosts the template editor as a thin shell: menu taps, the up button and system back all go to
 * the injected presenter, which drives the screen back through the navigation and toolbar
 * callbacks implemented here. The add-exercises item's visibility is kept in a field and only
 * takes effect when the menu is prepared again. On save, the launching arguments come back as the
 * activity result with the edited template swapped in, so the caller gets the same flow type it
 * sent.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.navigation.ICreateTemplateNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.CreateTemplatePresenter
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.CreateTemplateView
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.ICreateTemplateToolbarView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * Create (flow 0) or edit (flow 1) a template (CreateTemplatePresenter): its label and exercises; the toolbar adds
 * exercises from the library and saves.
 */
class CreateTemplateActivity : MVPActivityBase2<CreateTemplateView, CreateTemplatePresenter>(), ICreateTemplateNavigation,
    ICreateTemplateToolbarView {

    companion object {
        /**
         * The same key carries the arguments in and the edited template back out in goBack's
         * result.
         */
        const val EXTRA_ARGS = "create_template_extra_args"

        fun createIntent(context: Context, args: CreateTemplateActivityArgs): Intent =
            Intent(context, CreateTemplateActivity::class.java).putExtra(EXTRA_ARGS, args)
    }

    /**
     * The add item stays hidden until changeAddExerciseVisibility(true) is called.
     */
    private var isAddExerciseVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps on the up button arrive as android.R.id.home in onOptionsItemSelected.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts Edit Template"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Add may drop into the overflow menu when space is short, while save always stays on the
        // bar.
        menu.add(Menu.NONE, R.id.menu_template_add_exercises, Menu.NONE, R.string.workouts_add_exercises)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, R.id.menu_template_save, Menu.NONE, R.string.workout_template_save)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Uses a safe call because findItem returns null for an item that is not in the menu.
        menu.findItem(R.id.menu_template_add_exercises)?.isVisible = isAddExerciseVisible
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * true.also runs the presenter call and still reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_template_save -> true.also { presenter.onCreateTemplate() }
        R.id.menu_template_add_exercises -> true.also { presenter.onAddExercises() }
        // Up goes through the same presenter path as system back.
        android.R.id.home -> true.also { presenter.onBackPressed() }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the presenter alone decides whether to finish.
     */
    @Deprecated("Deprecated in the platform")
    override fun onBackPressed() = presenter.onBackPressed()

    override fun changeAddExerciseVisibility(isVisible: Boolean) {
        isAddExerciseVisible = isVisible
        // Makes the platform call onPrepareOptionsMenu again, which reads the new field value.
        invalidateOptionsMenu()
    }

    override fun goBack(template: TrainingPlanWithExercises) {
        // Expects the launching intent to carry the arguments from createIntent; the !! assertion
        // throws otherwise.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ARGS,
            intent.getParcelableExtra<CreateTemplateActivityArgs>(EXTRA_ARGS)!!.copy(trainingPlanWithExercises = template)))
        finish()
    }

    override fun goBackWithoutResult() = finish()

    override fun navigateToLanding() {
        // With CLEAR_TOP, if the tabbed screen is already in the task, every activity above it is
        // closed so that it ends up on top.
        startActivity(AdvancedWorkoutsTabbedActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    // The exercise guide is the library's exercise details: not joined here
    override fun showGuide(exercise: AdvancedWorkoutsExercise) = Unit
}
