/*
 * Carries every value the guest pass screen displays: texts, visibility and enabled flags, image
 * URLs, drawables, a progress value and a placeholder resource. It is built either empty and
 * filled through setters, or through the full constructor, which sets every field except
 * placeholderRes. Nothing here derives, validates or cross-checks values. Flags such as
 * guestPassActivated and guestPassInactive, or barcode and barcodeVisible, are independent, and
 * whoever builds the model keeps them consistent.
 */
package com.tortevo.mobile.guest_pass.main.viewmodel;

public class GuestPassViewModel {
    /**
     * This flag and guestPassInactive are stored separately, and the class lets both be true or
     * both be false.
     */
    private boolean guestPassActivated;
    /**
     * Only a flag; the barcode text itself lives in the barcode field and can be set while this is
     * false.
     */
    private boolean barcodeVisible;
    /**
     * Drawables are kept by reference exactly as passed in, both here and in icon.
     */
    private android.graphics.drawable.Drawable iconBackground;
    private String activateButtonText;
    /**
     * A resource id that stays 0 until setPlaceholderRes runs, because the full constructor leaves
     * it alone.
     */
    private int placeholderRes;
    private boolean guestPassInactive;
    private boolean activateButtonEnabled;
    private String referrerImageUrl;
    /**
     * Only says whether the initials show; changing it neither fills nor clears
     * referrerAbbreviation.
     */
    private boolean referrerAbbreviationVisible;
    private String title;
    private String description;
    /**
     * daysExpired and daysLeft hold finished display strings, while daysLeftProgress is a separate
     * int that this class never derives from them.
     */
    private String daysExpired;
    private String referrerAbbreviation;
    private String daysLeft;
    /**
     * No range is enforced; whatever int the caller passes is stored.
     */
    private int daysLeftProgress;
    /**
     * bottomTitle, bottomButtonText and this flag are set independently, so the text stays stored
     * while the button is hidden.
     */
    private boolean bottomButtonVisible;
    /**
     * inactiveGuestPassTitle and this text are held apart from title and description, so the model
     * keeps both pairs at once.
     */
    private String inactiveGuestPassDescription;
    /**
     * Stored apart from referrerAbbreviationVisible; setting one leaves the other unchanged.
     */
    private boolean referrerVisible;
    private String bottomTitle;
    /**
     * activateButtonVisible, activateButtonEnabled and activateButtonText are three independent
     * fields, so a button can be enabled yet hidden.
     */
    private boolean activateButtonVisible;
    private String bottomButtonText;
    /**
     * A URL string that is not tied to the referrer fields; no format is checked.
     */
    private String imageUrl;
    private String barcode;
    /**
     * A flag only; the typed activation code itself is not held in this model.
     */
    private boolean activationCodeVisible;
    private String referrerTitle;
    /**
     * Stored independently of iconBackground, so either may be null while the other is not.
     */
    private android.graphics.drawable.Drawable icon;
    private String inactiveGuestPassTitle;

    /**
     * Leaves every reference null, every flag false and both ints 0 until setters run.
     */
    public GuestPassViewModel() {
    }

    /**
     * The guest pass screen as GuestPassDataAdapter works it out from the pass, in the adapter's order: texts, the
     * referrer (image or initials), the brand icon, the days left or expired, the not-yet-active pass and its
     * activation, the barcode and the bottom call to action.
     */
    public GuestPassViewModel(String title, String description, String referrerImageUrl, String referrerTitle,
                              String referrerAbbreviation, boolean referrerAbbreviationVisible, boolean referrerVisible,
                              android.graphics.drawable.Drawable icon,
                              android.graphics.drawable.Drawable iconBackground, int daysLeftProgress,
                              String daysExpired, String daysLeft, String inactiveGuestPassTitle,
                              String inactiveGuestPassDescription, boolean activationCodeVisible,
                              String activateButtonText, boolean activateButtonEnabled, boolean activateButtonVisible,
                              boolean guestPassActivated, boolean guestPassInactive, String barcode,
                              boolean barcodeVisible, String bottomTitle, String bottomButtonText,
                              boolean bottomButtonVisible, String imageUrl) {
        // The parameters follow a different order from the fields, and many neighbours share a
        // type (daysExpired and daysLeft, or the button booleans), so swapped arguments compile
        // without error; match them by name at each call.
        this.title = title;
        this.description = description;
        this.referrerImageUrl = referrerImageUrl;
        this.referrerTitle = referrerTitle;
        this.referrerAbbreviation = referrerAbbreviation;
        this.referrerAbbreviationVisible = referrerAbbreviationVisible;
        this.referrerVisible = referrerVisible;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.daysLeftProgress = daysLeftProgress;
        this.daysExpired = daysExpired;
        this.daysLeft = daysLeft;
        this.inactiveGuestPassTitle = inactiveGuestPassTitle;
        this.inactiveGuestPassDescription = inactiveGuestPassDescription;
        this.activationCodeVisible = activationCodeVisible;
        this.activateButtonText = activateButtonText;
        this.activateButtonEnabled = activateButtonEnabled;
        this.activateButtonVisible = activateButtonVisible;
        this.guestPassActivated = guestPassActivated;
        this.guestPassInactive = guestPassInactive;
        this.barcode = barcode;
        this.barcodeVisible = barcodeVisible;
        this.bottomTitle = bottomTitle;
        this.bottomButtonText = bottomButtonText;
        this.bottomButtonVisible = bottomButtonVisible;
        this.imageUrl = imageUrl;
    }


    public boolean isGuestPassActivated() {
        return guestPassActivated;
    }

    public void setGuestPassActivated(boolean guestPassActivated) {
        this.guestPassActivated = guestPassActivated;
    }

    public boolean isBarcodeVisible() {
        return barcodeVisible;
    }

    public void setBarcodeVisible(boolean barcodeVisible) {
        this.barcodeVisible = barcodeVisible;
    }

    public android.graphics.drawable.Drawable getIconBackground() {
        return iconBackground;
    }

    public void setIconBackground(android.graphics.drawable.Drawable iconBackground) {
        this.iconBackground = iconBackground;
    }

    public String getActivateButtonText() {
        return activateButtonText;
    }

    public void setActivateButtonText(String activateButtonText) {
        this.activateButtonText = activateButtonText;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public boolean isGuestPassInactive() {
        return guestPassInactive;
    }

    public void setGuestPassInactive(boolean guestPassInactive) {
        this.guestPassInactive = guestPassInactive;
    }

    /**
     * The boolean getters mix prefixes: this one, getActivateButtonVisible and
     * getActivationCodeVisible use get, while the rest use is. Anything that looks properties up
     * by name has to follow each getter as it is written.
     */
    public boolean getActivateButtonEnabled() {
        return activateButtonEnabled;
    }

    public void setActivateButtonEnabled(boolean activateButtonEnabled) {
        this.activateButtonEnabled = activateButtonEnabled;
    }

    public String getReferrerImageUrl() {
        return referrerImageUrl;
    }

    public void setReferrerImageUrl(String referrerImageUrl) {
        this.referrerImageUrl = referrerImageUrl;
    }

    public boolean isReferrerAbbreviationVisible() {
        return referrerAbbreviationVisible;
    }

    public void setReferrerAbbreviationVisible(boolean referrerAbbreviationVisible) {
        this.referrerAbbreviationVisible = referrerAbbreviationVisible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDaysExpired() {
        return daysExpired;
    }

    public void setDaysExpired(String daysExpired) {
        this.daysExpired = daysExpired;
    }

    public String getReferrerAbbreviation() {
        return referrerAbbreviation;
    }

    public void setReferrerAbbreviation(String referrerAbbreviation) {
        this.referrerAbbreviation = referrerAbbreviation;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public int getDaysLeftProgress() {
        return daysLeftProgress;
    }

    public void setDaysLeftProgress(int daysLeftProgress) {
        this.daysLeftProgress = daysLeftProgress;
    }

    public boolean isBottomButtonVisible() {
        return bottomButtonVisible;
    }

    public void setBottomButtonVisible(boolean bottomButtonVisible) {
        this.bottomButtonVisible = bottomButtonVisible;
    }

    public String getInactiveGuestPassDescription() {
        return inactiveGuestPassDescription;
    }

    public void setInactiveGuestPassDescription(String inactiveGuestPassDescription) {
        this.inactiveGuestPassDescription = inactiveGuestPassDescription;
    }

    public boolean isReferrerVisible() {
        return referrerVisible;
    }

    public void setReferrerVisible(boolean referrerVisible) {
        this.referrerVisible = referrerVisible;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public boolean getActivateButtonVisible() {
        return activateButtonVisible;
    }

    public void setActivateButtonVisible(boolean activateButtonVisible) {
        this.activateButtonVisible = activateButtonVisible;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Setters store values as given, null included, and setting barcode does not touch
     * barcodeVisible.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public boolean getActivationCodeVisible() {
        return activationCodeVisible;
    }

    public void setActivationCodeVisible(boolean activationCodeVisible) {
        this.activationCodeVisible = activationCodeVisible;
    }

    public String getReferrerTitle() {
        return referrerTitle;
    }

    public void setReferrerTitle(String referrerTitle) {
        this.referrerTitle = referrerTitle;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    /**
     * Replaces the stored reference only; the earlier drawable is not changed.
     */
    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    public String getInactiveGuestPassTitle() {
        return inactiveGuestPassTitle;
    }

    public void setInactiveGuestPassTitle(String inactiveGuestPassTitle) {
        this.inactiveGuestPassTitle = inactiveGuestPassTitle;
    }
}
