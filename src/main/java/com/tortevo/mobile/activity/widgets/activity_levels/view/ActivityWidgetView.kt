/*
 * Data-binding view for the activity level widget. It shows the ring, the gradient background and
 * the lock icon, and switches between progress, error, content and intro states. displayData fills
 * the ring and background. The show* methods then set visibility: progress and error leave the
 * main container and ring invisible, so they keep their layout space. The intro replaces the
 * content card with a view model from a fresh Dashboard3IntroAdapter.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.view

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.databinding.WidgetActivityBinding
import com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetActionsListener
import com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

@ScreenScope
class ActivityWidgetView(
    private val introAdapterProvider: Provider<Dashboard3IntroAdapter>
) : DataBindingView<WidgetActivityBinding, ActivityWidgetViewModel, ActivityWidgetActionsListener>(R.layout.widget_activity), IActivityWidgetView {

    /**
     * Built on first use. mutate() keeps the tint from changing other users of the same drawable.
     * Bounds must be set by hand because setCompoundDrawablesRelative uses the drawable's existing
     * bounds; here they are a 16dp square.
     */
    private val icLock by lazy {
        val color = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_egym_lock_filled)
            ?.mutate()
            ?.apply {
                setTint(color)
                setBounds(
                    0, 0,
                    UIUtils.dpToPx(16),
                    UIUtils.dpToPx(16)
                )
            }
    }

    override fun displayData(data: ActivityWidgetViewModel) {
        super.displayData(data)
        with(binding) {
            activityLevelRing.setVisible()
            // The level-upgrade listener is replaced on every call and forwards to the actions
            // listener.
            activityLevelRing.setData((data.activityLevelRingViewModel))
            activityLevelRing.onLevelUpgradeListener = { actionsListener.onLevelUpgraded() }
            // A fresh left-to-right gradient from the view model's two colours is set as the
            // background each time data is shown.
            gradientBackground.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(data.gradientStartColor, data.gradientEndColor)
            )
        }
    }

    override fun showProgress() {
        with(binding) {
            progress.setVisible()
            errorGroup.setGone()
            mainInfoContainer.setInvisible()
            activityLevelRing.setInvisible()
        }
    }

    /**
     * Hides progress and error. With animate, the container and ring fade in through animatedShow;
     * otherwise they appear at once.
     */
    override fun showContent(animate: Boolean) {
        with(binding) {
            progress.setGone()
            errorGroup.setGone()
            if (animate) {
                mainInfoContainer.animatedShow()
                activityLevelRing.animatedShow()
            } else {
                mainInfoContainer.setVisible()
                activityLevelRing.setVisible()
            }
        }
    }

    override fun showError() {
        with(binding) {
            progress.setGone()
            errorGroup.setVisible()
            mainInfoContainer.setInvisible()
            activityLevelRing.setInvisible()
        }
    }

    /**
     * The lock goes in the end slot of the label, so it sits on the right in left-to-right
     * layouts. Passing false clears it.
     */
    override fun showLockedState(isLocked: Boolean) {
        binding.yourActivity.setCompoundDrawablesRelative(
            null,
            null,
            if (isLocked) icLock else null,
            null
        )
    }

    /**
     * Each call gets a new adapter from the provider and binds its view model, then hides the
     * content card.
     */
    override fun showIntro() {
        val viewModel = introAdapterProvider.get().getViewModel(viewContext)
        binding.introViewModel = viewModel
        binding.contentCardView.setGone()
    }

    /**
     * Clearing introViewModel removes the intro binding; the content card is shown again.
     */
    override fun hideIntro() {
        binding.introViewModel = null
        binding.contentCardView.setVisible()
    }
}
