package com.tortevo.mobile.groupx.livestream.booked.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface LiveStreamBookSucceededActionsListener {
    void onGotIt();
}
