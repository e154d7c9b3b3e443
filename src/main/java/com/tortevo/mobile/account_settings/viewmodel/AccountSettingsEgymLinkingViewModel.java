/*
 * Plain mutable holder for the link section's display state: the button text, the colour, whether
 * the linked-as text shows, whether linking is enabled, and the linked email text. Each field sits
 * behind a getter and setter with no logic or checks. Until set, the strings read null, the colour
 * 0 and the flags false. AccountSettingsViewModel holds one as egymLinkingVM.
 */
package com.tortevo.mobile.account_settings.viewmodel;

public class AccountSettingsEgymLinkingViewModel {
    private String linkingTextButton;
    private int linkingColor;
    private boolean linkedAsTextVisible;
    private boolean linkingEnabled;
    private String linkedEmailText;


    public String getLinkingTextButton() {
        return linkingTextButton;
    }

    public void setLinkingTextButton(String linkingTextButton) {
        this.linkingTextButton = linkingTextButton;
    }

    public int getLinkingColor() {
        return linkingColor;
    }

    public void setLinkingColor(int linkingColor) {
        this.linkingColor = linkingColor;
    }

    public boolean isLinkedAsTextVisible() {
        return linkedAsTextVisible;
    }

    public void setLinkedAsTextVisible(boolean linkedAsTextVisible) {
        this.linkedAsTextVisible = linkedAsTextVisible;
    }

    public boolean isLinkingEnabled() {
        return linkingEnabled;
    }

    public void setLinkingEnabled(boolean linkingEnabled) {
        this.linkingEnabled = linkingEnabled;
    }

    public String getLinkedEmailText() {
        return linkedEmailText;
    }

    public void setLinkedEmailText(String linkedEmailText) {
        this.linkedEmailText = linkedEmailText;
    }
}
