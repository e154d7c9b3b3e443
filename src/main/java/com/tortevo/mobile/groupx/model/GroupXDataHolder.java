package com.tortevo.mobile.groupx.model;

/**
 * What a club's classes screen hands its pages: the club, its classes, its booking options, and loading.
 */
public interface GroupXDataHolder {

    interface onDataChangedListener {
        void onDataChanged();
    }

    void setOnDataChangedListener(onDataChangedListener dataChangedListener);

    void removeOnDataChangedListener();

    Exception getSyncException();

    String getClubUuid();

    String getClubName();

    GroupXClassesCache provideGroupXData();

    void syncData(boolean forceSync);

    AllowedOptions getAllowedOptions();

    void onLoadMoreRequested();
}
