/*
 * Shows the activity-levels screen and carries out the navigation and container callbacks its
 * presenter calls. An injected workouts-history fragment is placed into a child container and
 * refreshed on request. The info screens are shown as dialogs with this fragment as their target.
 * The onDismiss callback asks the presenter to try showing tooltips. The info and share menu is
 * added only when the host activity is not an IDashboard3Screen. Sharing sends an image stream,
 * with optional text, through a system chooser.
 */
package com.tortevo.mobile.activity.activity_levels

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation
import com.tortevo.mobile.activity.activity_levels.presenter.ActivityLevelsPresenter
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer
import com.tortevo.mobile.activity.activity_levels_info_screen.ActivityLevelsInfoScreenFragment
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.health_recommendations.HealthRecommendationsFragment
import com.tortevo.mobile.activity.level_maintain_info_screen.LevelMaintainInfoScreenFragment
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ActivityLevelsFragment : BaseFragment2<ActivityLevelsView, ActivityLevelsPresenter>(), IActivityLevelsNavigation,
    IWorkoutsHistoryViewContainer, OnDismissListener {

    @Inject lateinit var workoutsHistoryFragment: Fragment
    @Inject lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same activity check is repeated in onCreateOptionsMenu, so no menu appears when this
        // screen sits inside the dashboard.
        if (activity !is IDashboard3Screen) setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity !is IDashboard3Screen) inflater.inflate(R.menu.activity_home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true marks the info and share items as handled. Any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_info -> {
            presenter.onInfoClicked()
            true
        }
        R.id.menu_share -> {
            presenter.onShareClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showWorkoutsHistory() {
        // Using replace rather than add means a repeated call swaps in the same injected instance
        // instead of stacking copies in flWorkoutsHistory.
        childFragmentManager.beginTransaction()
            .replace(R.id.flWorkoutsHistory, workoutsHistoryFragment, TAG_WORKOUTS_HISTORY)
            .commit()
    }

    /**
     * The safe cast makes this a no-op when the injected fragment does not implement
     * IRefreshActionsListener.
     */
    override fun reloadWorkoutsHistory() {
        (workoutsHistoryFragment as? IRefreshActionsListener)?.onRefresh()
    }

    override fun goToActivityLevelsInfo(currentActivityLevel: ActivityLevel) {
        ActivityLevelsInfoScreenFragment.newInstance(
            currentActivityLevel.activityLevel,
            currentActivityLevel.activityLevelsDefinitions
        ).apply {
            // Setting this fragment as the target, with request code 1, lets the dialog reach back
            // to it. requireFragmentManager throws if this fragment is not attached.
            setTargetFragment(this@ActivityLevelsFragment, 1)
            show(requireFragmentManager(), ActivityLevelsInfoScreenFragment::class.java.simpleName)
        }
    }

    override fun goToLevelMaintainInfo(currentActivityLevel: ActivityLevel) {
        LevelMaintainInfoScreenFragment.newInstance(currentActivityLevel.activityLevel).apply {
            setTargetFragment(this@ActivityLevelsFragment, 1)
            show(requireFragmentManager(), LevelMaintainInfoScreenFragment::class.java.simpleName)
        }
    }

    override fun goToHealthRecommendations() {
        // Unlike the other dialogs, this one goes on childFragmentManager, so it lives within this
        // fragment's own fragment manager.
        HealthRecommendationsFragment.newInstance().show(
            childFragmentManager,
            HealthRecommendationsFragment::class.java.simpleName
        )
    }

    override fun onDismiss(dialog: DialogInterface?) {
        presenter.tryShowTooltips()
    }

    override fun goToFeatureInfo(data: Int) {
        tortevoIntentFactory.genericInfoScreen(data)
            .show(requireFragmentManager(), "GenericInfoScreenFragment")
    }

    override fun shareActivityLevel(imageUri: Uri, sharingText: String?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // EXTRA_TEXT is added only when text exists, so receivers never get a null text extra.
            if (sharingText != null) {
                putExtra(Intent.EXTRA_TEXT, sharingText)
            }
            // A wildcard MIME type lets any app that accepts ACTION_SEND be offered.
            type = "*/*"
        }

        // A null title leaves the chooser heading to the system.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    companion object {
        const val IS_SINGLE_SCREEN = "is_single_screen"
        private const val TAG_WORKOUTS_HISTORY = "workouts_history"

        /**
         * Storing the flag in arguments keeps it across fragment recreation. When no flag is
         * passed, it defaults to false.
         */
        fun newInstance(isSingleScreen: Boolean = false): Fragment = ActivityLevelsFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_SINGLE_SCREEN, isSingleScreen) }
        }
    }
}
