/*
 * Plus1 screen callbacks for its retry and invite actions.
 */
package com.tortevo.mobile.qlt_plus1.presenter;

public interface QltPlus1ActionsListener {
    void onRetryClicked();

    void onInviteClicked();
}
