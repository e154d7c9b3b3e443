package com.tortevo.mobile.groupx.details.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IClassDetailsActionsListener {
    void onThumbhailPlayClicked();

    void onAddReminderButtonClicked();

    void onCopyLiveStreamLink();

    void onClubSelected();

    void onAddToCalendarButtonClicked();

    void onEnrollButtonClicked();

    void onDynamicLinkClicked();
}
