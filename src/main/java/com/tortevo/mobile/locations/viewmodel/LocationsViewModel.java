/*
 * Holds the locations screen's title, the label and visibility of its show-locations button, and
 * whether location search is visible. It has no logic, and unset fields stay null or false.
 */
package com.tortevo.mobile.locations.viewmodel;

public class LocationsViewModel {
    private boolean showLocationsButtonVisible;
    private String screenTitle;
    private String showLocationButtonLabel;
    private boolean locationSearchVisible;


    /**
     * The button's visibility is kept apart from its label, so a label can be set while the button
     * stays hidden.
     */
    public boolean isShowLocationsButtonVisible() {
        return showLocationsButtonVisible;
    }

    public void setShowLocationsButtonVisible(boolean showLocationsButtonVisible) {
        this.showLocationsButtonVisible = showLocationsButtonVisible;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getShowLocationButtonLabel() {
        return showLocationButtonLabel;
    }

    public void setShowLocationButtonLabel(String showLocationButtonLabel) {
        this.showLocationButtonLabel = showLocationButtonLabel;
    }

    public boolean isLocationSearchVisible() {
        return locationSearchVisible;
    }

    public void setLocationSearchVisible(boolean locationSearchVisible) {
        this.locationSearchVisible = locationSearchVisible;
    }
}
