/*
 * Holds every value for showing one class in full: name, description, date, time, instructor,
 * location, image, cancellation policy, the enroll button's text, state and colour scheme, a push
 * reminder line, a calendar reminder line, link and play controls, and a nested BriefInfoViewModel
 * for the summary. It is a plain mutable bean, so each getter returns what its setter last stored,
 * with no checks and nothing derived. Unset fields keep Java defaults, so most flags start false,
 * while buttonsContainerHidden is phrased the other way round and starts false, which means not
 * hidden.
 */
package com.tortevo.mobile.groupx.details.viewmodel;

public class ClassDetailsViewModel {
    /**
     * The only flag with an inverted sense: true hides. A fresh instance therefore has the buttons
     * container not hidden but the enroll button not visible.
     */
    private boolean buttonsContainerHidden;
    /**
     * A String here, while BriefInfoViewModel keeps its liveStream as a boolean. Setting one does
     * not touch the other, so the two can disagree.
     */
    private String liveStream;
    private int defaultClassImgRes;
    private String classTime;
    /**
     * Independent of calendarReminderText. Setting this to false leaves the text in place, and
     * setting a text leaves this false until it is set.
     */
    private boolean calendarReminderTextVisible;
    private String dynamicLinkText;
    private boolean enrollButtonVisible;
    private String instructorTitle;
    /**
     * Kept apart from enrollButtonVisible, so the button can be visible but disabled. Both start
     * false.
     */
    private boolean enrollButtonEnabled;
    private String pushReminderText;
    /**
     * A SpannableString, so it can carry style spans over part of its text, unlike the plain
     * String pushReminderText beside it.
     */
    private android.text.SpannableString pushReminderTimeText;
    private String locationName;
    private int pushReminderIconTintColor;
    private boolean copyLinkVisible;
    private boolean showPlayButton;
    /**
     * Covers the push reminder line as a whole. The reminder text, the time text and the two icon
     * colours keep their values whatever this flag holds.
     */
    private boolean pushReminderVisible;
    private String cancellationPolicy;
    private String classImageUrl;
    private String classDate;
    private String sessionsText;
    /**
     * An int with no range check here. Whatever the caller stores is returned unchanged.
     */
    private int enrollButtonColorScheme;
    private String enrollButtonText;
    private int pushReminderIconBackgroundColor;
    private String instructorName;
    private String calendarReminderText;
    /**
     * Null until set. Code that reads the summary's fields from a fresh instance gets a
     * NullPointerException.
     */
    private com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel briefInfoViewModel;
    private boolean locationVisible;
    private String className;
    private String classDescription;


    public boolean getButtonsContainerHidden() {
        return buttonsContainerHidden;
    }

    public void setButtonsContainerHidden(boolean buttonsContainerHidden) {
        this.buttonsContainerHidden = buttonsContainerHidden;
    }

    public String getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(String liveStream) {
        this.liveStream = liveStream;
    }

    public int getDefaultClassImgRes() {
        return defaultClassImgRes;
    }

    public void setDefaultClassImgRes(int defaultClassImgRes) {
        this.defaultClassImgRes = defaultClassImgRes;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public boolean getCalendarReminderTextVisible() {
        return calendarReminderTextVisible;
    }

    public void setCalendarReminderTextVisible(boolean calendarReminderTextVisible) {
        this.calendarReminderTextVisible = calendarReminderTextVisible;
    }

    public String getDynamicLinkText() {
        return dynamicLinkText;
    }

    public void setDynamicLinkText(String dynamicLinkText) {
        this.dynamicLinkText = dynamicLinkText;
    }

    public boolean isEnrollButtonVisible() {
        return enrollButtonVisible;
    }

    public void setEnrollButtonVisible(boolean enrollButtonVisible) {
        this.enrollButtonVisible = enrollButtonVisible;
    }

    public String getInstructorTitle() {
        return instructorTitle;
    }

    public void setInstructorTitle(String instructorTitle) {
        this.instructorTitle = instructorTitle;
    }

    public boolean isEnrollButtonEnabled() {
        return enrollButtonEnabled;
    }

    public void setEnrollButtonEnabled(boolean enrollButtonEnabled) {
        this.enrollButtonEnabled = enrollButtonEnabled;
    }

    public String getPushReminderText() {
        return pushReminderText;
    }

    public void setPushReminderText(String pushReminderText) {
        this.pushReminderText = pushReminderText;
    }

    public android.text.SpannableString getPushReminderTimeText() {
        return pushReminderTimeText;
    }

    /**
     * Keeps the given instance itself. A SpannableString's characters are fixed, but spans added
     * to it later through another reference also show through the getter.
     */
    public void setPushReminderTimeText(android.text.SpannableString pushReminderTimeText) {
        this.pushReminderTimeText = pushReminderTimeText;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getPushReminderIconTintColor() {
        return pushReminderIconTintColor;
    }

    public void setPushReminderIconTintColor(int pushReminderIconTintColor) {
        this.pushReminderIconTintColor = pushReminderIconTintColor;
    }

    public boolean getCopyLinkVisible() {
        return copyLinkVisible;
    }

    public void setCopyLinkVisible(boolean copyLinkVisible) {
        this.copyLinkVisible = copyLinkVisible;
    }

    public boolean getShowPlayButton() {
        return showPlayButton;
    }

    public void setShowPlayButton(boolean showPlayButton) {
        this.showPlayButton = showPlayButton;
    }

    public boolean getPushReminderVisible() {
        return pushReminderVisible;
    }

    public void setPushReminderVisible(boolean pushReminderVisible) {
        this.pushReminderVisible = pushReminderVisible;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public String getClassImageUrl() {
        return classImageUrl;
    }

    public void setClassImageUrl(String classImageUrl) {
        this.classImageUrl = classImageUrl;
    }

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getSessionsText() {
        return sessionsText;
    }

    public void setSessionsText(String sessionsText) {
        this.sessionsText = sessionsText;
    }

    public int getEnrollButtonColorScheme() {
        return enrollButtonColorScheme;
    }

    public void setEnrollButtonColorScheme(int enrollButtonColorScheme) {
        this.enrollButtonColorScheme = enrollButtonColorScheme;
    }

    public String getEnrollButtonText() {
        return enrollButtonText;
    }

    public void setEnrollButtonText(String enrollButtonText) {
        this.enrollButtonText = enrollButtonText;
    }

    public int getPushReminderIconBackgroundColor() {
        return pushReminderIconBackgroundColor;
    }

    public void setPushReminderIconBackgroundColor(int pushReminderIconBackgroundColor) {
        this.pushReminderIconBackgroundColor = pushReminderIconBackgroundColor;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getCalendarReminderText() {
        return calendarReminderText;
    }

    public void setCalendarReminderText(String calendarReminderText) {
        this.calendarReminderText = calendarReminderText;
    }

    public com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel getBriefInfoViewModel() {
        return briefInfoViewModel;
    }

    /**
     * Stores the reference, not a copy. Later changes made through either holder are seen through
     * both.
     */
    public void setBriefInfoViewModel(com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel briefInfoViewModel) {
        this.briefInfoViewModel = briefInfoViewModel;
    }

    public boolean getLocationVisible() {
        return locationVisible;
    }

    public void setLocationVisible(boolean locationVisible) {
        this.locationVisible = locationVisible;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassDescription() {
        return classDescription;
    }

    public void setClassDescription(String classDescription) {
        this.classDescription = classDescription;
    }
}
