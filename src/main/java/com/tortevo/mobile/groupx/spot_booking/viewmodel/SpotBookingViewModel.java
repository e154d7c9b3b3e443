package com.tortevo.mobile.groupx.spot_booking.viewmodel;

public class SpotBookingViewModel {
    private String spotNumber;
    private boolean enrollButtonEnabled;
    private String screenHint;
    private String classMap;
    private String buttonText;
    private int placeholder;


    public String getSpotNumber() {
        return spotNumber;
    }

    public void setSpotNumber(String spotNumber) {
        this.spotNumber = spotNumber;
    }

    public boolean getEnrollButtonEnabled() {
        return enrollButtonEnabled;
    }

    public void setEnrollButtonEnabled(boolean enrollButtonEnabled) {
        this.enrollButtonEnabled = enrollButtonEnabled;
    }

    public String getScreenHint() {
        return screenHint;
    }

    public void setScreenHint(String screenHint) {
        this.screenHint = screenHint;
    }

    public String getClassMap() {
        return classMap;
    }

    public void setClassMap(String classMap) {
        this.classMap = classMap;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }
}
