/*
 * Single callback for the widget's link or unlink action.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.listeners;

public interface IEGymLinkingWidgetActionsListener {
    void onEGymLinkUnlink();
}
