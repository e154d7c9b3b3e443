package com.tortevo.mobile.notification_preview.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface INotificationPreviewActionListener {
    void onButtonClicked();
}
