package com.tortevo.mobile.login.link_email.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ILinkEmailActionListener {
    void onContinueClicked();
}
