/*
 * Mutable holder of eight visibility flags and two strings, read and written only through its
 * getters and setters. No setter touches another field, so nothing keeps the flags consistent with
 * each other or with the strings, and whoever fills the model must set each part. A new instance
 * reports false for every flag and null for both strings until they are set.
 */
package com.tortevo.mobile.record_workout.viewmodel;

public class RecordWorkoutViewModel {
    private boolean alreadyHaveAccountVisible;
    /**
     * The description and the account text may stay null, and the getters return null as it is, so
     * a view that binds them must handle it.
     */
    private String egymDescription;
    private boolean linkAccountButtonVisible;
    private String egymAccount;
    private boolean learnMoreButtonVisible;
    private boolean egymLayoutVisible;
    private boolean openEgymButtonVisible;
    /**
     * Separate from createAccountButtonVisible below: the two flags are set independently and can
     * disagree.
     */
    private boolean createAccountOptionVisible;
    private boolean xCaptureButtonVisible;
    private boolean createAccountButtonVisible;


    public boolean isAlreadyHaveAccountVisible() {
        return alreadyHaveAccountVisible;
    }

    public void setAlreadyHaveAccountVisible(boolean alreadyHaveAccountVisible) {
        this.alreadyHaveAccountVisible = alreadyHaveAccountVisible;
    }

    public String getEgymDescription() {
        return egymDescription;
    }

    public void setEgymDescription(String egymDescription) {
        this.egymDescription = egymDescription;
    }

    public boolean isLinkAccountButtonVisible() {
        return linkAccountButtonVisible;
    }

    public void setLinkAccountButtonVisible(boolean linkAccountButtonVisible) {
        this.linkAccountButtonVisible = linkAccountButtonVisible;
    }

    public String getEgymAccount() {
        return egymAccount;
    }

    public void setEgymAccount(String egymAccount) {
        this.egymAccount = egymAccount;
    }

    public boolean isLearnMoreButtonVisible() {
        return learnMoreButtonVisible;
    }

    public void setLearnMoreButtonVisible(boolean learnMoreButtonVisible) {
        this.learnMoreButtonVisible = learnMoreButtonVisible;
    }

    public boolean isEgymLayoutVisible() {
        return egymLayoutVisible;
    }

    public void setEgymLayoutVisible(boolean egymLayoutVisible) {
        this.egymLayoutVisible = egymLayoutVisible;
    }

    public boolean isOpenEgymButtonVisible() {
        return openEgymButtonVisible;
    }

    public void setOpenEgymButtonVisible(boolean openEgymButtonVisible) {
        this.openEgymButtonVisible = openEgymButtonVisible;
    }

    public boolean isCreateAccountOptionVisible() {
        return createAccountOptionVisible;
    }

    public void setCreateAccountOptionVisible(boolean createAccountOptionVisible) {
        this.createAccountOptionVisible = createAccountOptionVisible;
    }

    /**
     * Because the X after "is" is a capital, JavaBeans-style introspection names this property
     * XCaptureButtonVisible rather than xCaptureButtonVisible, which matters to anything that
     * looks properties up by name.
     */
    public boolean isXCaptureButtonVisible() {
        return xCaptureButtonVisible;
    }

    public void setXCaptureButtonVisible(boolean xCaptureButtonVisible) {
        this.xCaptureButtonVisible = xCaptureButtonVisible;
    }

    public boolean isCreateAccountButtonVisible() {
        return createAccountButtonVisible;
    }

    public void setCreateAccountButtonVisible(boolean createAccountButtonVisible) {
        this.createAccountButtonVisible = createAccountButtonVisible;
    }
}
