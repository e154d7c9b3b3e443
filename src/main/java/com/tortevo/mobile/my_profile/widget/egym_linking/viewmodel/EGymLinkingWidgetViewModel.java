/*
 * Mutable holder of four display values for a linking widget: a color as an int, an email text, an
 * enabled flag and a status text. Getters and setters store and return the values unchanged, with
 * no checks, and until set they are 0, null, false and null.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel;

public class EGymLinkingWidgetViewModel {
    private int eGymLinkingColor;
    private String eGymLinkedEmailText;
    private boolean eGymLinkingEnabled;
    private String eGymLinkingStatus;


    public int getEGymLinkingColor() {
        return eGymLinkingColor;
    }

    public void setEGymLinkingColor(int eGymLinkingColor) {
        this.eGymLinkingColor = eGymLinkingColor;
    }

    public String getEGymLinkedEmailText() {
        return eGymLinkedEmailText;
    }

    public void setEGymLinkedEmailText(String eGymLinkedEmailText) {
        this.eGymLinkedEmailText = eGymLinkedEmailText;
    }

    public boolean getEGymLinkingEnabled() {
        return eGymLinkingEnabled;
    }

    public void setEGymLinkingEnabled(boolean eGymLinkingEnabled) {
        this.eGymLinkingEnabled = eGymLinkingEnabled;
    }

    public String getEGymLinkingStatus() {
        return eGymLinkingStatus;
    }

    public void setEGymLinkingStatus(String eGymLinkingStatus) {
        this.eGymLinkingStatus = eGymLinkingStatus;
    }
}
