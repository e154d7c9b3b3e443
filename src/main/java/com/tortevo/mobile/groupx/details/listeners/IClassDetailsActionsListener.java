/*
 * Declares seven callbacks, none taking arguments, that a view reports to whoever implements this
 * listener.
 */
package com.tortevo.mobile.groupx.details.listeners;

public interface IClassDetailsActionsListener {
    void onThumbhailPlayClicked();

    void onAddReminderButtonClicked();

    void onCopyLiveStreamLink();

    void onClubSelected();

    void onAddToCalendarButtonClicked();

    void onEnrollButtonClicked();

    void onDynamicLinkClicked();
}
