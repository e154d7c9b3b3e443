/*
 * Holds the login form's display settings, built once through the nested Builder: each setter
 * stores one value and returns the builder, and createLoginViewModel copies all of them into a new
 * model. The model only hands the values out, and the view reads them to set hints, texts and
 * visibility. Values never set keep Java defaults: null strings and text, false flags, 0 for the
 * resource id. The autocomplete list is the exception and becomes an empty list.
 */
package com.tortevo.mobile.login.view;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * How the login form looks: field hints, button texts and which optional parts show.
 */
public class LoginViewModel {

    /**
     * Never null after construction, so callers can iterate it without a check.
     */
    private final List<String> autocompleteData;
    private final String xidOrEmailTitle;
    private final String passTitle;
    private final String forgotPassButtonText;
    private final boolean passAllCaps;
    private final String signUpButtonText;
    private final boolean hideSignUpButton;
    private final boolean hideForgotPasswordLink;
    private final boolean lookupShowing;
    private final boolean lookupTextShowing;
    private final String headerText;
    private final boolean showLocateUserButton;
    private final boolean showLocateUserLink;
    /**
     * A string resource id rather than text; 0 when the builder never set it.
     */
    private final int getAccountInfoButtonText;
    private final boolean showQltTermsOfUse;
    private final CharSequence qltTermsOfUse;

    private LoginViewModel(Builder b) {
        // A builder without setAutocompleteData gives an empty ArrayList; a given list is kept as
        // that same object.
        autocompleteData = b.autocompleteData != null ? b.autocompleteData : new ArrayList<>();
        xidOrEmailTitle = b.xidOrEmailTitle;
        passTitle = b.passTitle;
        forgotPassButtonText = b.forgotPassButtonText;
        // Every flag copied here is false unless its builder setter ran with true, so a bare
        // builder hides nothing and shows no optional part.
        passAllCaps = b.passAllCaps;
        signUpButtonText = b.signUpButtonText;
        hideSignUpButton = b.hideSignUpButton;
        hideForgotPasswordLink = b.hideForgotPasswordLink;
        lookupShowing = b.lookupShowing;
        lookupTextShowing = b.lookupTextShowing;
        headerText = b.headerText;
        showLocateUserButton = b.showLocateUserButton;
        showLocateUserLink = b.showLocateUserLink;
        getAccountInfoButtonText = b.getAccountInfoButtonText;
        showQltTermsOfUse = b.showQltTermsOfUse;
        // Any string or text never set stays null here, so the view must handle null.
        qltTermsOfUse = b.qltTermsOfUse;
    }

    /**
     * Returns the list the builder was given, so later changes to that list show up here.
     */
    public List<String> getAutocompleteData() {
        return autocompleteData;
    }

    public String getXidOrEmailTitle() {
        return xidOrEmailTitle;
    }

    public String getPassTitle() {
        return passTitle;
    }

    public String getForgotPassButtonText() {
        return forgotPassButtonText;
    }

    public boolean isPassAllCaps() {
        return passAllCaps;
    }

    public String getSignUpButtonText() {
        return signUpButtonText;
    }

    public boolean isHideSignUpButton() {
        return hideSignUpButton;
    }

    public boolean isHideForgotPasswordLink() {
        return hideForgotPasswordLink;
    }

    public boolean isLookupShowing() {
        return lookupShowing;
    }

    public boolean isLookupTextShowing() {
        return lookupTextShowing;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isShowLocateUserButton() {
        return showLocateUserButton;
    }

    public boolean isShowLocateUserLink() {
        return showLocateUserLink;
    }

    /**
     * Pass to getString or a view's setText(int); 0 means the builder never set it.
     */
    @StringRes
    public int getGetAccountInfoButtonText() {
        return getAccountInfoButtonText;
    }

    /**
     * Read from the value set by setShowQltTermsAndPrivacy.
     */
    public boolean isShowQltTermsOfUse() {
        return showQltTermsOfUse;
    }

    public CharSequence getQltTermsOfUse() {
        return qltTermsOfUse;
    }

    /**
     * Mutable and not tied to one model: each createLoginViewModel call copies the current values
     * into a new LoginViewModel.
     */
    public static class Builder {
        private List<String> autocompleteData;
        private String xidOrEmailTitle;
        private String passTitle;
        private String forgotPassButtonText;
        private boolean passAllCaps;
        private String signUpButtonText;
        private boolean hideSignUpButton;
        private boolean hideForgotPasswordLink;
        private boolean lookupShowing;
        private boolean lookupTextShowing;
        private String headerText;
        private boolean showLocateUserButton;
        private boolean showLocateUserLink;
        private int getAccountInfoButtonText;
        private boolean showQltTermsOfUse;
        private CharSequence qltTermsOfUse;

        /**
         * Injectable, so a fresh, empty builder can come from dependency injection.
         */
        @Inject
        public Builder() {
        }

        public Builder setAutocompleteData(List<String> autocompleteData) {
            this.autocompleteData = autocompleteData;
            return this;
        }

        public Builder setXidOrEmailTitle(String xidOrEmailTitle) {
            this.xidOrEmailTitle = xidOrEmailTitle;
            return this;
        }

        public Builder setPassTitle(String passTitle) {
            this.passTitle = passTitle;
            return this;
        }

        public Builder setForgotPassButtonText(String forgotPassButtonText) {
            this.forgotPassButtonText = forgotPassButtonText;
            return this;
        }

        /**
         * Sets the flag read back through isPassAllCaps.
         */
        public Builder setIsPassAllCaps(boolean passAllCaps) {
            this.passAllCaps = passAllCaps;
            return this;
        }

        public Builder setSignUpButtonText(String signUpButtonText) {
            this.signUpButtonText = signUpButtonText;
            return this;
        }

        public Builder setHideSignUpButton(boolean hideSignUpButton) {
            this.hideSignUpButton = hideSignUpButton;
            return this;
        }

        public Builder setHideForgotPasswordLink(boolean hideForgotPasswordLink) {
            this.hideForgotPasswordLink = hideForgotPasswordLink;
            return this;
        }

        /**
         * setIsLookupShowing and setIsLookupTextShowing set two separate flags; one does not imply
         * the other.
         */
        public Builder setIsLookupShowing(boolean lookupShowing) {
            this.lookupShowing = lookupShowing;
            return this;
        }

        public Builder setIsLookupTextShowing(boolean lookupTextShowing) {
            this.lookupTextShowing = lookupTextShowing;
            return this;
        }

        public Builder setHeaderText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        public Builder setShowLocateUserButton(boolean showLocateUserButton) {
            this.showLocateUserButton = showLocateUserButton;
            return this;
        }

        public Builder setShowLocateUserLink(boolean showLocateUserLink) {
            this.showLocateUserLink = showLocateUserLink;
            return this;
        }

        /**
         * Expects a string resource id, not text.
         */
        public Builder setGetAccountInfoButtonText(@StringRes int getAccountInfoButtonText) {
            this.getAccountInfoButtonText = getAccountInfoButtonText;
            return this;
        }

        /**
         * Despite the name, this sets the flag isShowQltTermsOfUse returns.
         */
        public Builder setShowQltTermsAndPrivacy(boolean showQltTermsOfUse) {
            this.showQltTermsOfUse = showQltTermsOfUse;
            return this;
        }

        /**
         * Sets the text getQltTermsOfUse returns; a CharSequence, so styled text is kept as given.
         */
        public Builder setQltTermsAndPrivacy(CharSequence qltTermsOfUse) {
            this.qltTermsOfUse = qltTermsOfUse;
            return this;
        }

        /**
         * Later setter calls do not change a model already built, apart from changes to the shared
         * autocomplete list.
         */
        public LoginViewModel createLoginViewModel() {
            return new LoginViewModel(this);
        }
    }
}
