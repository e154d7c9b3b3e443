package com.tortevo.mobile.dashboard3.screen.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class Dashboard3ScreenViewModel {
    private boolean quickActionsVisible;
    private boolean checkInVisible;


    public boolean isQuickActionsVisible() {
        return quickActionsVisible;
    }

    public void setQuickActionsVisible(boolean quickActionsVisible) {
        this.quickActionsVisible = quickActionsVisible;
    }

    public boolean isCheckInVisible() {
        return checkInVisible;
    }

    public void setCheckInVisible(boolean checkInVisible) {
        this.checkInVisible = checkInVisible;
    }
}
