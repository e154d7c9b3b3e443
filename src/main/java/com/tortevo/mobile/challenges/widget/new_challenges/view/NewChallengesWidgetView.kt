/*
 * Lays out the new challenges widget through data binding and puts the screen's
 * NewChallengesWidgetAdapter in its card list. The cards therefore follow whatever the presenter
 * passes to that adapter. Each card is a NewChallengesWidgetItemView bound to its own per-card
 * listener.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.new_challenges.adapter.NewChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.new_challenges.listeners.NewChallengesWidgetItemActionsListener
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.INewChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetItemViewModel
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewNewChallengeItemWidgetBinding
import com.tortevo.mobile.databinding.WidgetNewChallengesBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * One instance per screen scope; the adapter comes by constructor injection.
 */
@ScreenScope
class NewChallengesWidgetView @Inject constructor(
    private val listAdapter: NewChallengesWidgetAdapter
) : DataBindingView<WidgetNewChallengesBinding, NewChallengesWidgetViewModel, INewChallengesWidgetActionsListener>(
    R.layout.widget_new_challenges
) {
    /**
     * Calls super before reaching binding's challengesList; the list scrolls horizontally and is
     * not reversed.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.challengesList.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
        // This is the same screen-scoped adapter the presenter fills, so data set there shows
        // here.
        binding.challengesList.adapter = listAdapter
    }
}

/** One card: the challenge, when it starts or ends, and its join button. */
class NewChallengesWidgetItemView :
    DataBindingView<ViewNewChallengeItemWidgetBinding, NewChallengesWidgetItemViewModel, NewChallengesWidgetItemActionsListener>(
        R.layout.view_new_challenge_item_widget
    )
