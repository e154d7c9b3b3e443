/*
 * Inflates activity_challenge_details_2 through DataBindingView. initViewComponents sets up the
 * toolbar: it sets the up arrow, routes the navigation tap to the actions listener and hooks the
 * app bar's offset changes.
 */
package com.tortevo.mobile.challenges2.presentation.details.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2Binding
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsActionsListener
import com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The challenge's picture over its parts, a join button while it is open, progress and retry while it loads. */
@ScreenScope
class ChallengeDetailsView @Inject constructor() :
    DataBindingView<ActivityChallengeDetails2Binding, ChallengeDetailsViewModel, ChallengeDetailsActionsListener>(R.layout.activity_challenge_details_2),
    IChallengeDetailsView {

    /**
     * Both fields hold the same drawable, so a collapsed or an expanded bar shows the same up
     * arrow.
     */
    lateinit var collapsedNavigationIcon: Drawable
    lateinit var expandedNavigationIcon: Drawable

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // !! throws if the drawable cannot be loaded.
        collapsedNavigationIcon = ContextCompat.getDrawable(viewContext, R.drawable.up_arrow)!!
        expandedNavigationIcon = collapsedNavigationIcon
        binding.toolbar.navigationIcon = expandedNavigationIcon
        // With no actions listener set, a tap does nothing.
        binding.toolbar.setNavigationOnClickListener { actionsListener?.onBackPressed() }
        binding.appBarLayout.addOnOffsetChangedListener(ChallengeDetailsViewInitViewComponentsInlinedApplyLambda1(binding, this))
    }
}
