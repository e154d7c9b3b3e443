package com.tortevo.mobile.my_profile.widget.egym_linking.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IEGymLinkingWidgetActionsListener {
    void onEGymLinkUnlink();
}
