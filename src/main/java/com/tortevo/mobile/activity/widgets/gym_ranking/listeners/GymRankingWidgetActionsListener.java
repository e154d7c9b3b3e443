package com.tortevo.mobile.activity.widgets.gym_ranking.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface GymRankingWidgetActionsListener {
    void onGymRankingClick();
}
