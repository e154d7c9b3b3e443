package com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface GoalCenterActionsListener {
}
