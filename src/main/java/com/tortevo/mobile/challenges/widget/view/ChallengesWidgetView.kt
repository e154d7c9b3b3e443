/*
 * Shows the challenges widget. The injected adapter supplies the pages of the ViewPager.
 * displayData switches between that pager and an additional-states view based on the model's
 * content flag. showLockedState puts a tinted lock icon at the end of the title or removes it.
 */
package com.tortevo.mobile.challenges.widget.view

import android.view.View
import javax.inject.Inject

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.adapter.ChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.presenter.IChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AnimationUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.WidgetChallengesBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengesWidgetView @Inject constructor(
    private val challengeWidgetAdapter: ChallengesWidgetAdapter
) : DataBindingView<WidgetChallengesBinding, ChallengesWidgetViewModel, IChallengesWidgetActionsListener>(
    R.layout.widget_challenges
), IChallengesWidgetView {

    /**
     * Built once, on the first locked call. mutate keeps the tint off other users of this
     * drawable, and if the drawable is missing the value is null, so no icon shows.
     */
    private val icLock by lazy {
        ContextCompat.getColor(viewContext, R.color.dark_gray)
            .let { accent ->
                viewContext.getDrawable(R.drawable.ic_egym_lock_filled)
                    ?.mutate()
                    ?.apply {
                        setTint(accent)
                        // setCompoundDrawablesRelative uses the drawable's existing bounds, so
                        // without this 16dp square the icon would not show.
                        setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
                    }
            }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.viewPager.apply {
            pageMargin = UIUtils.dpToPx(8)
            adapter = challengeWidgetAdapter
        }
    }

    override fun displayData(data: ChallengesWidgetViewModel) {
        super.displayData(data)
        with(binding) {
            // In either branch exactly one of the pager and the states view is left visible.
            if (data.isContentVisible) {
                AnimationUtils.setAnimatedVisibility(viewPager, View.VISIBLE)
                additionalStatesView.setGone()
            } else {
                viewPager.setGone()
                additionalStatesView.setVisible()
            }
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // All four drawable slots are set, so any start, top or bottom drawable on the title is
        // cleared as well.
        binding.title.setCompoundDrawablesRelative(null, null, if (isLocked) icLock else null, null)
    }
}
