package com.tortevo.mobile.login.egym_non_mms_login.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IEgymNonMMSLoginActionListener {
    void onNextClicked();
}
