/*
 * Mutable holder of display values for the challenge stats layout: title and value strings, one
 * styled Spanned text, and boolean flags for which rows and buttons appear. Each accessor reads or
 * writes its private field directly, with no checks or conversion. Strings and the Spanned start
 * null, and flags start false until a setter runs. Any row whose values the caller never sets
 * therefore binds as null or false.
 */
package com.tortevo.mobile.challenges.stats.viewmodel;

public class ChallengeInfoViewModel {
    /**
     * Heading text for the allowed devices row, kept apart from the list itself.
     */
    private String allowedDevicesTitle;
    /**
     * The device list as one preformatted string; nothing here joins or splits it.
     */
    private String allowedDevices;
    /**
     * Ready-made joined text; this holder does no formatting of its own.
     */
    private String joinTime;
    /**
     * Like every flag here, it reads false until a setter runs.
     */
    private boolean shouldDisplayJoinTime;
    /**
     * Start and end times arrive already formatted as strings.
     */
    private String startTime;
    private String targetTitle;
    /**
     * True only where the caller decides leaving is allowed; this class applies no rule.
     */
    private boolean shouldEnableLeaveButton;
    /**
     * Spanned rather than String, so the text can carry styling. The setter keeps the object
     * itself, so later edits to a mutable Spanned show through.
     */
    private android.text.Spanned progressForOtherTimeZoneText;
    /**
     * Number and unit are joined into one string by the caller.
     */
    private String targetValue;
    private boolean shouldDisplayMaxCredit;
    /**
     * Flags are set independently of the values, so a flag can be true while its value is null.
     */
    private boolean shouldDisplayTarget;
    private boolean shouldDisplayTotalProgress;
    /**
     * Kept as text, so the caller picks the number format.
     */
    private String totalParticipantsValue;
    /**
     * Flag for the styled time zone text; like the others, false until set.
     */
    private boolean shouldShowProgressForOtherTimeZone;
    /**
     * Eligible types as one preformatted string, not a list.
     */
    private String eligibleTypesListValue;
    private boolean shouldShowJoinButton;
    /**
     * No check ties endTime to startTime; any pair of strings is accepted.
     */
    private String endTime;
    private String dailyMaxCreditsValue;
    private String eligibleTypesListTitle;
    private String joinLabel;
    private boolean shouldDisplayEligibleTypesList;
    /**
     * Named has rather than should, but it is read and written the same way as the other flags.
     */
    private boolean hasAllowedDevices;
    private String totalProgressTitle;
    private String leaveButtonLabel;
    private String totalProgressValue;
    /**
     * Each row's title and value are separate fields, so a title can be set while its value stays
     * null.
     */
    private String dailyMaxCreditsTitle;


    public String getAllowedDevicesTitle() {
        return allowedDevicesTitle;
    }

    public void setAllowedDevicesTitle(String allowedDevicesTitle) {
        this.allowedDevicesTitle = allowedDevicesTitle;
    }

    public String getAllowedDevices() {
        return allowedDevices;
    }

    public void setAllowedDevices(String allowedDevices) {
        this.allowedDevices = allowedDevices;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * Boolean getters keep the get prefix rather than is.
     */
    public boolean getShouldDisplayJoinTime() {
        return shouldDisplayJoinTime;
    }

    public void setShouldDisplayJoinTime(boolean shouldDisplayJoinTime) {
        this.shouldDisplayJoinTime = shouldDisplayJoinTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public boolean getShouldEnableLeaveButton() {
        return shouldEnableLeaveButton;
    }

    public void setShouldEnableLeaveButton(boolean shouldEnableLeaveButton) {
        this.shouldEnableLeaveButton = shouldEnableLeaveButton;
    }

    /**
     * Returns the same Spanned object that was set.
     */
    public android.text.Spanned getProgressForOtherTimeZoneText() {
        return progressForOtherTimeZoneText;
    }

    public void setProgressForOtherTimeZoneText(android.text.Spanned progressForOtherTimeZoneText) {
        this.progressForOtherTimeZoneText = progressForOtherTimeZoneText;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public boolean getShouldDisplayMaxCredit() {
        return shouldDisplayMaxCredit;
    }

    public void setShouldDisplayMaxCredit(boolean shouldDisplayMaxCredit) {
        this.shouldDisplayMaxCredit = shouldDisplayMaxCredit;
    }

    public boolean getShouldDisplayTarget() {
        return shouldDisplayTarget;
    }

    public void setShouldDisplayTarget(boolean shouldDisplayTarget) {
        this.shouldDisplayTarget = shouldDisplayTarget;
    }

    public boolean getShouldDisplayTotalProgress() {
        return shouldDisplayTotalProgress;
    }

    public void setShouldDisplayTotalProgress(boolean shouldDisplayTotalProgress) {
        this.shouldDisplayTotalProgress = shouldDisplayTotalProgress;
    }

    public String getTotalParticipantsValue() {
        return totalParticipantsValue;
    }

    public void setTotalParticipantsValue(String totalParticipantsValue) {
        this.totalParticipantsValue = totalParticipantsValue;
    }

    public boolean getShouldShowProgressForOtherTimeZone() {
        return shouldShowProgressForOtherTimeZone;
    }

    public void setShouldShowProgressForOtherTimeZone(boolean shouldShowProgressForOtherTimeZone) {
        this.shouldShowProgressForOtherTimeZone = shouldShowProgressForOtherTimeZone;
    }

    public String getEligibleTypesListValue() {
        return eligibleTypesListValue;
    }

    public void setEligibleTypesListValue(String eligibleTypesListValue) {
        this.eligibleTypesListValue = eligibleTypesListValue;
    }

    public boolean getShouldShowJoinButton() {
        return shouldShowJoinButton;
    }

    public void setShouldShowJoinButton(boolean shouldShowJoinButton) {
        this.shouldShowJoinButton = shouldShowJoinButton;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDailyMaxCreditsValue() {
        return dailyMaxCreditsValue;
    }

    public void setDailyMaxCreditsValue(String dailyMaxCreditsValue) {
        this.dailyMaxCreditsValue = dailyMaxCreditsValue;
    }

    public String getEligibleTypesListTitle() {
        return eligibleTypesListTitle;
    }

    public void setEligibleTypesListTitle(String eligibleTypesListTitle) {
        this.eligibleTypesListTitle = eligibleTypesListTitle;
    }

    public String getJoinLabel() {
        return joinLabel;
    }

    public void setJoinLabel(String joinLabel) {
        this.joinLabel = joinLabel;
    }

    public boolean getShouldDisplayEligibleTypesList() {
        return shouldDisplayEligibleTypesList;
    }

    public void setShouldDisplayEligibleTypesList(boolean shouldDisplayEligibleTypesList) {
        this.shouldDisplayEligibleTypesList = shouldDisplayEligibleTypesList;
    }

    public boolean getHasAllowedDevices() {
        return hasAllowedDevices;
    }

    public void setHasAllowedDevices(boolean hasAllowedDevices) {
        this.hasAllowedDevices = hasAllowedDevices;
    }

    public String getTotalProgressTitle() {
        return totalProgressTitle;
    }

    public void setTotalProgressTitle(String totalProgressTitle) {
        this.totalProgressTitle = totalProgressTitle;
    }

    public String getLeaveButtonLabel() {
        return leaveButtonLabel;
    }

    public void setLeaveButtonLabel(String leaveButtonLabel) {
        this.leaveButtonLabel = leaveButtonLabel;
    }

    public String getTotalProgressValue() {
        return totalProgressValue;
    }

    public void setTotalProgressValue(String totalProgressValue) {
        this.totalProgressValue = totalProgressValue;
    }

    public String getDailyMaxCreditsTitle() {
        return dailyMaxCreditsTitle;
    }

    public void setDailyMaxCreditsTitle(String dailyMaxCreditsTitle) {
        this.dailyMaxCreditsTitle = dailyMaxCreditsTitle;
    }
}
