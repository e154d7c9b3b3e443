/*
 * Holds the S Health prompt's brand name, icon path and button text as plain strings. Each is null
 * until set, and the icon is a path string rather than a resource id.
 */
package com.tortevo.mobile.connected_apps.shealth.viewmodel;

public class SHealthPromptViewModel {
    private String brandName;
    private String iconPath;
    private String buttonText;


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
