/*
 * Click callbacks of the support tile's two cards.
 */
package com.tortevo.mobile.support.widget.presenter;

public interface SupportWidgetActionsListener {
    void onRequestSupportSelected();

    void onChatSelected();
}
