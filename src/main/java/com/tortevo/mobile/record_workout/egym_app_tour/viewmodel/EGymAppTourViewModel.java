/*
 * Visibility flags for the eGym app tour's account options: link, open eGym, create account (both
 * as an option and as a button) and the already-have-account prompt. All flags start false and are
 * set one by one, and nothing here keeps them consistent with each other.
 */
package com.tortevo.mobile.record_workout.egym_app_tour.viewmodel;

public class EGymAppTourViewModel {
    /**
     * Separate from shouldShowCreateAccountBtn; showing the option does not imply showing the
     * button, or the reverse.
     */
    private boolean shouldShowCreateAccountOption;
    private boolean shouldShowLinkAccountBtn;
    private boolean shouldShowOpenEGymBtn;
    private boolean shouldShowCreateAccountBtn;
    /**
     * Like the other flags, its getter uses the get prefix (getShouldShowAlreadyHaveAccount), so
     * callers refer to it by that name.
     */
    private boolean shouldShowAlreadyHaveAccount;


    public boolean getShouldShowCreateAccountOption() {
        return shouldShowCreateAccountOption;
    }

    public void setShouldShowCreateAccountOption(boolean shouldShowCreateAccountOption) {
        this.shouldShowCreateAccountOption = shouldShowCreateAccountOption;
    }

    public boolean getShouldShowLinkAccountBtn() {
        return shouldShowLinkAccountBtn;
    }

    public void setShouldShowLinkAccountBtn(boolean shouldShowLinkAccountBtn) {
        this.shouldShowLinkAccountBtn = shouldShowLinkAccountBtn;
    }

    public boolean getShouldShowOpenEGymBtn() {
        return shouldShowOpenEGymBtn;
    }

    public void setShouldShowOpenEGymBtn(boolean shouldShowOpenEGymBtn) {
        this.shouldShowOpenEGymBtn = shouldShowOpenEGymBtn;
    }

    public boolean getShouldShowCreateAccountBtn() {
        return shouldShowCreateAccountBtn;
    }

    public void setShouldShowCreateAccountBtn(boolean shouldShowCreateAccountBtn) {
        this.shouldShowCreateAccountBtn = shouldShowCreateAccountBtn;
    }

    public boolean getShouldShowAlreadyHaveAccount() {
        return shouldShowAlreadyHaveAccount;
    }

    public void setShouldShowAlreadyHaveAccount(boolean shouldShowAlreadyHaveAccount) {
        this.shouldShowAlreadyHaveAccount = shouldShowAlreadyHaveAccount;
    }
}
