package com.tortevo.mobile.findaclass2.start.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IFindAClass2StartActionsListener {
    void onRetryClick();
}
