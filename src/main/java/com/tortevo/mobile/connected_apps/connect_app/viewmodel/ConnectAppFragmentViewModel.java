/*
 * Plain holder for the connect-app dialog's title, its button title and its icon. All three are
 * null until their setters run, and the icon is kept as a String rather than a resource id.
 */
package com.tortevo.mobile.connected_apps.connect_app.viewmodel;

public class ConnectAppFragmentViewModel {
    private String dialogTitle;
    private String buttonTitle;
    private String icon;


    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
