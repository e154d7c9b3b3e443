/*
 * Actions the contacts card reports: its club, opening hours, all-clubs list and four social
 * networks.
 */
package com.tortevo.mobile.contacts.widget.listeners;

public interface ContactsWidgetActionsListener {
    void onLocationSelected();

    void onInstagramSelected();

    void onTwitterSelected();

    void onViewWorkingHours();

    void onSeeAll();

    void onFacebookSelected();

    void onYoutubeSelected();
}
