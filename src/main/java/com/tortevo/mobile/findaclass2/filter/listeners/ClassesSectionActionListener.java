package com.tortevo.mobile.findaclass2.filter.listeners;

/** The classes section of the filter (all, booked or live classes): its header and its three choices. */
public interface ClassesSectionActionListener {
    void onHeaderClicked();

    void onSelectionLabelClicked();

    void onAllClassesCategorySelected();

    void onBookedClassesCategorySelected();

    void onLiveClassesCategorySelected();
}
