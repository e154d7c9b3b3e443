/*
 * The classes widget's user actions: retry, switching tabs and see all.
 */
package com.tortevo.mobile.findaclass2.widget.presenter;

public interface IClassesWidgetActionsListener {
    void onRetryClick();

    void onUpcomingTabSelected();

    void onBookedTabSelected();

    void onSeeCanonicalContent();
}
