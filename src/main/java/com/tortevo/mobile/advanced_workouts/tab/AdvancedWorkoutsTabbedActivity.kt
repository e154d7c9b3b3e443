/*
 * Hosts the workouts landing view and a history fragment under two tabs built in code. It also
 * carries out the landing presenter's navigation: tracking a template, creating one, and taking a
 * photo. onCreate restores or generates the history container's id, builds the tabs, and then
 * hands any quick action from the intent to the presenter. The camera's thumbnail comes back
 * through onActivityResult, is written as a JPEG under the external cache, and its path goes to
 * the presenter.
 */
package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.File
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model.ActivityLevelsOnboarding
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.navigation.IAdvancedWorkoutsLandingNavigation
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivityArgs
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * Workouts (feature "advancedWorkouts"): the workouts landing (templates, top picks, quick actions; a template is
 * tracked; a quick action, also one of the dashboard's widget, is run) and the history tab (AdvancedWorkoutsHistoryListFragment).
 */
class AdvancedWorkoutsTabbedActivity : MVPActivityBase2<AdvancedWorkoutsLandingView, AdvancedWorkoutsLandingPresenter>(),
    IAdvancedWorkoutsLandingNavigation {

    /**
     * Intent extra keys and the history tab's position. TAB_HISTORY must match the order of the
     * addTab calls in showTabs, where the history tab is added second.
     */
    companion object {
        const val EXTRA_HISTORY = "EXTRA_HISTORY"
        const val EXTRA_ACTIVITY_LEVELS_ONBOARDING = "EXTRA_ACTIVITY_LEVELS_ONBOARDING"
        const val TAB_HISTORY = 1
        const val EXTRA_QUICK_ACTION = "EXTRA_QUICK_ACTION"
        const val EXTRA_QUICK_ACTION_DEEPLINK = "EXTRA_QUICK_ACTION_DEEPLINK"
        /**
         * Request code for the camera; onActivityResult ignores results carrying any other code.
         */
        private const val REQUEST_XCAPTURE = 7
        private const val STATE_HISTORY_ID = "STATE_HISTORY_ID"

        /** The workouts screen running a quick action ([type] "xcapture" or "exercise" with its [deeplink]). */
        fun createQuickActionIntent(context: Context, type: String, deeplink: String?): Intent = createIntent(context)
            .putExtra(EXTRA_QUICK_ACTION, type)
            .putExtra(EXTRA_QUICK_ACTION_DEEPLINK, deeplink)

        fun createIntent(context: Context): Intent = Intent(context, AdvancedWorkoutsTabbedActivity::class.java)

        /** The workouts screen on its history, on top of the screens that led to it. */
        fun createHistoryIntent(context: Context, onboarding: ActivityLevelsOnboarding? = null): Intent = createIntent(context)
            .putExtra(EXTRA_HISTORY, true)
            .putExtra(EXTRA_ACTIVITY_LEVELS_ONBOARDING, onboarding)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Id of the FrameLayout that holds the history fragment. The FragmentManager restores a
     * fragment into the container with its saved id, so this id must survive recreation; otherwise
     * the restored fragment finds no container.
     */
    private var historyId = View.NO_ID

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_HISTORY_ID, historyId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved id is reused. With no saved state, or a saved View.NO_ID, a new id comes from
        // View.generateViewId(). For example, a saved 42 stays 42, and a first start gets a fresh
        // id.
        historyId = savedInstanceState?.getInt(STATE_HISTORY_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.advanced_workouts_title)
        // Runs after historyId is set, since the history container takes that id. The quick action
        // below runs only when savedInstanceState is null, so a rotation does not repeat it.
        showTabs()
        // a quick action of the dashboard's widget runs here
        intent.getStringExtra(EXTRA_QUICK_ACTION)?.takeIf { savedInstanceState == null }
            ?.let { presenter.onQuickAction(it, intent.getStringExtra(EXTRA_QUICK_ACTION_DEEPLINK)) }
    }

    /** The landing and the history under two tabs; the history is added when first shown. */
    private fun showTabs() {
        // The landing view is moved into the new column. It is removed from any current parent
        // first, which avoids the IllegalStateException that addView throws for a child that
        // already has a parent.
        val landing = viewMVP.rootView
        (landing.parent as? ViewGroup)?.removeView(landing)
        val history = FrameLayout(this).apply { id = historyId; visibility = View.GONE }
        val tabs = TabLayout(this)
        tabs.addTab(tabs.newTab().setText(R.string.advanced_workouts_title))
        tabs.addTab(tabs.newTab().setText(R.string.workouts_history))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            // Both panes get height 0 and weight 1. Only one is visible at a time, and a GONE pane
            // takes no space, so the visible one fills everything below the tabs.
            addView(landing, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(history, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val showHistory = tab.position == TAB_HISTORY
                landing.visibility = if (showHistory) View.GONE else View.VISIBLE
                history.visibility = if (showHistory) View.VISIBLE else View.GONE
                // The fragment is added the first time the history tab is selected. It is not
                // added again when one is already in the container, for example after the
                // FragmentManager restored it. commitNow adds it synchronously, and the onboarding
                // extra may be null.
                if (showHistory && supportFragmentManager.findFragmentById(history.id) == null) {
                    supportFragmentManager.beginTransaction().add(history.id, AdvancedWorkoutsHistoryListFragment.newInstance(
                        intent.getParcelableExtra(EXTRA_ACTIVITY_LEVELS_ONBOARDING))).commitNow()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Tab selection comes only from this extra, since the tabs are rebuilt on each onCreate.
        // Selecting the history tab runs the listener, which shows the history pane. Without the
        // extra, the first tab stays selected and the landing stays visible.
        if (intent.getBooleanExtra(EXTRA_HISTORY, false)) tabs.getTabAt(TAB_HISTORY)?.select()
    }

    override fun getAnalyticsScreenName(): String? = "Workouts"

    override fun goToTrack(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?) {
        // Arguments needs an ArrayList to be parcelled, so the list is copied into one. Its start
        // time defaults to the moment Arguments is built.
        startActivity(AdvancedWorkoutsTrackActivity.createIntent(this,
            AdvancedWorkoutsTrackActivity.Arguments(ArrayList(exercises), trainingPlanCode)))
    }

    override fun goToCreateTemplate() {
        startActivity(CreateTemplateActivity.createIntent(this, CreateTemplateActivityArgs(TrainingPlanWithExercises(), 0)))
    }

    override fun goToXCapture() = startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_XCAPTURE)

    /** The camera hands the photo back (its small copy): kept where the upload looks for it (the external cache's "camera"). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bitmap is read before the checks. A result with another request code, a cancel, or
        // no thumbnail returns with nothing saved.
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode != REQUEST_XCAPTURE || resultCode != RESULT_OK || photo == null) return
        // Each capture gets its own file, named by the current time in milliseconds, inside a
        // camera folder that is created when missing.
        val file = File(File(externalCacheDir, "camera").apply { mkdirs() }, "xcapture_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        presenter.onXCaptureTaken(file.path)
    }
}
