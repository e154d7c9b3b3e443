/*
 * Listens for app bar state changes on the challenge details screen and sets the toolbar
 * navigation icon to one of two icons that the view exposes.
 */
package com.tortevo.mobile.challenges2.presentation.details.view

import com.google.android.material.appbar.AppBarLayout
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2Binding
import com.tortevo.mobile.core.widget.AppBarStateChangeListener

/**
 * Switches the toolbar navigation icon depending on whether the app bar is collapsed.
 */
class ChallengeDetailsViewInitViewComponentsInlinedApplyLambda1 internal constructor(
    private val binding: ActivityChallengeDetails2Binding,
    private val view: ChallengeDetailsView
) : AppBarStateChangeListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
        // Only COLLAPSED picks the collapsed icon; every other state shows the expanded icon.
        binding.toolbar.setNavigationIcon(when (state) {
            AppBarStateChangeListener.State.COLLAPSED -> view.collapsedNavigationIcon
            else -> view.expandedNavigationIcon
        })
    }
}
