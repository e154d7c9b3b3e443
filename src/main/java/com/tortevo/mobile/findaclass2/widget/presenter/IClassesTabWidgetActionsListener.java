/*
 * Receives the retry click from a classes widget tab's error view.
 */
package com.tortevo.mobile.findaclass2.widget.presenter;

public interface IClassesTabWidgetActionsListener {
    void onRetryClick();
}
