/*
 * Declares one callback, onGotIt, which takes no arguments, for a listener to implement.
 */
package com.tortevo.mobile.groupx.livestream.booked.presenter;

public interface LiveStreamBookSucceededActionsListener {
    void onGotIt();
}
