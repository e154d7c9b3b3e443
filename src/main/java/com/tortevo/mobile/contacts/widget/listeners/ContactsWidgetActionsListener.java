package com.tortevo.mobile.contacts.widget.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ContactsWidgetActionsListener {
    void onLocationSelected();

    void onInstagramSelected();

    void onTwitterSelected();

    void onViewWorkingHours();

    void onSeeAll();

    void onFacebookSelected();

    void onYoutubeSelected();
}
