package com.tortevo.mobile.privacy.locked.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IPrivacyLockedActionListener {
    void unlockFeature();
}
