/*
 * Lays out the active challenges widget and its cards through data binding. The widget view gets
 * ActiveChallengesWidgetAdapter by constructor injection. Once its views exist, it hands that
 * adapter to the card list, so the cards follow whatever data the adapter is given. Each card is
 * an ActiveChallengesWidgetItemView.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.active_challenges.adapter.ActiveChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.active_challenges.presenter.IActiveChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.active_challenges.viewmodel.ActiveChallengesWidgetItemViewModel
import com.tortevo.mobile.challenges.widget.active_challenges.viewmodel.ActiveChallengesWidgetViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewActiveChallengeItemWidgetBinding
import com.tortevo.mobile.databinding.WidgetActiveChallengesBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * One instance per screen scope; the adapter arrives through the injected constructor.
 */
@ScreenScope
class ActiveChallengesWidgetView @Inject constructor(
    private val listAdapter: ActiveChallengesWidgetAdapter
) : DataBindingView<WidgetActiveChallengesBinding, ActiveChallengesWidgetViewModel, IActiveChallengesWidgetActionsListener>(
    R.layout.widget_active_challenges
) {
    /**
     * Calls super before reaching binding's challengesList, which the next two lines need; the
     * list scrolls sideways and is not reversed.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.challengesList.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
        binding.challengesList.adapter = listAdapter
    }
}

/** One card: the challenge, days left and the member's progress; a tap opens it. */
class ActiveChallengesWidgetItemView :
    DataBindingView<ViewActiveChallengeItemWidgetBinding, ActiveChallengesWidgetItemViewModel, OnSelectedListener>(
        R.layout.view_active_challenge_item_widget
    )
