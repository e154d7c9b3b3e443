package com.tortevo.mobile.core.interfaces;

/**
 * A screen part that may handle the back button itself: true when it did.
 */
public interface BackCallbacks {

    boolean backButtonWasPressed();
}
