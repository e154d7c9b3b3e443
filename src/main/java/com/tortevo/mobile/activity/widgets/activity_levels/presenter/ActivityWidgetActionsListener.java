package com.tortevo.mobile.activity.widgets.activity_levels.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ActivityWidgetActionsListener {
    void onRetryClick();

    void onSelected();

    void onLevelUpgraded();
}
