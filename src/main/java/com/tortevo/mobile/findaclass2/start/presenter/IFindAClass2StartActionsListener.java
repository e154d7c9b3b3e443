/*
 * Receives the start screen's retry click, sent after loading fails.
 */
package com.tortevo.mobile.findaclass2.start.presenter;

public interface IFindAClass2StartActionsListener {
    void onRetryClick();
}
