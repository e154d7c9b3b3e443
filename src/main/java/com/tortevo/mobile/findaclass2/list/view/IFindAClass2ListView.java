/*
 * Three scroll calls take a Date and one takes a DateInterval. The first visible class and the
 * item to scroll back to travel as Object, so only the view knows their real type.
 */
package com.tortevo.mobile.findaclass2.list.view;

import com.tortevo.mobile.findaclass2.list.model.DateInterval;

import java.util.Date;

/** The class list screen as its presenter drives it. */
public interface IFindAClass2ListView {
    void showDeniedLocationPermissionsMessage();

    void showPermanentDeniedLocationPermissionsMessage();

    void showDataView();

    void showEmptyView();

    void showProgressView();

    void scrollToDate(Date date);

    void scrollToDateWithAnimation(Date date);

    void scrollToDateAndCenter(DateInterval interval);

    Object getFirstVisibleClass();

    /**
     * Expects an object returned by getFirstVisibleClass.
     */
    void scrollClassToItem(Object item);

    void showLoadMoreFooter();

    void showLoadMoreHeader();
}
