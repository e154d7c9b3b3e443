package com.tortevo.mobile.qlt_plus1.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface QltPlus1ActionsListener {
    void onRetryClicked();

    void onInviteClicked();
}
