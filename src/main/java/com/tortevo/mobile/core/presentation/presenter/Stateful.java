package com.tortevo.mobile.core.presentation.presenter;

/**
 * A presenter whose state the screen saves and gives back when it is rebuilt.
 */
public interface Stateful<S> {

    S getState();

    void setState(S state);
}
