/*
 * Receives the widget tile's single user event, a click.
 */
package com.tortevo.mobile.guest_pass.widget.presenter;

public interface GuestPassWidgetActionsListener {
    void onWidgetClick();
}
