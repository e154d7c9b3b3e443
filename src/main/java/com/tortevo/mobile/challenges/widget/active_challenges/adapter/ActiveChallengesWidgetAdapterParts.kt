package com.tortevo.mobile.challenges.widget.active_challenges.adapter

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.active_challenges.view.ActiveChallengesWidgetItemView
import com.tortevo.mobile.core.listeners.OnSelectedListener
import java.util.function.Function
import java.util.function.Supplier

// The pieces of ActiveChallengesWidgetAdapter's one row kind: every challenge it is given, shown as a card whose tap
// opens that challenge.

internal fun ActiveChallengesWidgetAdapter.subadapters1(): Function<Challenge, Boolean> = Function { true }

internal fun ActiveChallengesWidgetAdapter.subadapters2(): Supplier<ActiveChallengesWidgetItemView> =
    Supplier { ActiveChallengesWidgetItemView() }

internal fun ActiveChallengesWidgetAdapter.subadapters4(): Function<Challenge, OnSelectedListener> =
    Function { challenge -> OnSelectedListener { actionsListenerProvider.get().onChallengeSelected(challenge) } }
