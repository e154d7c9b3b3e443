/*
 * Actions the class list screen reports, on top of the load-more calls inherited from
 * ILoadMoreActionsListener.
 */
package com.tortevo.mobile.findaclass2.list.listeners;

import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass;
import com.tortevo.mobile.findaclass2.list.model.DateInterval;

/** What the class list's user does: its buttons, rows, chips, dates, scrolling and the location questions. */
public interface IFindAClass2ListActionsListener extends ILoadMoreActionsListener {
    void onFavoritesSelected();

    void onChangeFilterEmptyData();

    void onChangeFilters();

    void onClassSelected(CanonicalClass tortevoClass);

    void onScheduleClick(Schedule schedule);

    /**
     * Called by FindAClasses2DateAdapter with the interval of the tapped date item, which is
     * reached through a Provider at tap time.
     */
    void onDateIntervalChanged(DateInterval dateInterval);

    /**
     * Each clear method targets one kind of filter (activities, instructors, booked, live or
     * custom locations) and takes no argument.
     */
    void clearActivityFilters();

    void clearInstructorFilters();

    void clearBookedClassesFilter();

    void clearLiveClassesFilter();

    void clearCustomLocationFilters();

    void openSettings();

    /**
     * Location permission and location settings are separate steps, and the outcome of the
     * settings update arrives through the two callbacks below.
     */
    void askLocationPermission();

    void askToEnableLocation();

    void onLocationSettingsUpdateFailed();

    void onLocationSettingsUpdateSucceed();
}
