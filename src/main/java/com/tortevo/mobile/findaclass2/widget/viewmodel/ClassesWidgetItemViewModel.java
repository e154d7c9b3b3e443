/*
 * Holds the display values for one class entry in a classes widget: text fields, a color kept as
 * an int, spot counts and feature flags. Every field is a plain accessor pair with no validation
 * or derivation. Any consistency between related fields rests with the code that fills them.
 */
package com.tortevo.mobile.findaclass2.widget.viewmodel;

public class ClassesWidgetItemViewModel {
    private String classStartTime;
    /**
     * Stored as a bare int and 0 until set; nothing here checks what value it carries.
     */
    private int startTimeColor;
    /**
     * The two counts are independent. Nothing ties spotsLeft to totalSpots or keeps either
     * non-negative, so spotsLeft may be stored above totalSpots.
     */
    private int totalSpots;
    /**
     * One string holds either a start time or a spots-left text. Which one it holds is decided by
     * whoever sets it, not here.
     */
    private String startTimeOrSpotsLeft;
    private boolean livestreamEnabled;
    private boolean bottomPartVisible;
    private String locationName;
    private String reminderText;
    private String classDescription;
    private boolean shouldShowSpots;
    private int spotsLeft;
    private String instructorLabel;
    private String name;
    private boolean childcareEnabled;


    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }

    public int getStartTimeColor() {
        return startTimeColor;
    }

    public void setStartTimeColor(int startTimeColor) {
        this.startTimeColor = startTimeColor;
    }

    public int getTotalSpots() {
        return totalSpots;
    }

    public void setTotalSpots(int totalSpots) {
        this.totalSpots = totalSpots;
    }

    public String getStartTimeOrSpotsLeft() {
        return startTimeOrSpotsLeft;
    }

    public void setStartTimeOrSpotsLeft(String startTimeOrSpotsLeft) {
        this.startTimeOrSpotsLeft = startTimeOrSpotsLeft;
    }

    public boolean isLivestreamEnabled() {
        return livestreamEnabled;
    }

    public void setLivestreamEnabled(boolean livestreamEnabled) {
        this.livestreamEnabled = livestreamEnabled;
    }

    public boolean isBottomPartVisible() {
        return bottomPartVisible;
    }

    public void setBottomPartVisible(boolean bottomPartVisible) {
        this.bottomPartVisible = bottomPartVisible;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getReminderText() {
        return reminderText;
    }

    public void setReminderText(String reminderText) {
        this.reminderText = reminderText;
    }

    public String getClassDescription() {
        return classDescription;
    }

    public void setClassDescription(String classDescription) {
        this.classDescription = classDescription;
    }

    /**
     * Unlike the other boolean readers this one uses the get prefix, so callers refer to it as
     * getShouldShowSpots rather than isShouldShowSpots.
     */
    public boolean getShouldShowSpots() {
        return shouldShowSpots;
    }

    public void setShouldShowSpots(boolean shouldShowSpots) {
        this.shouldShowSpots = shouldShowSpots;
    }

    public int getSpotsLeft() {
        return spotsLeft;
    }

    public void setSpotsLeft(int spotsLeft) {
        this.spotsLeft = spotsLeft;
    }

    public String getInstructorLabel() {
        return instructorLabel;
    }

    public void setInstructorLabel(String instructorLabel) {
        this.instructorLabel = instructorLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChildcareEnabled() {
        return childcareEnabled;
    }

    public void setChildcareEnabled(boolean childcareEnabled) {
        this.childcareEnabled = childcareEnabled;
    }
}
