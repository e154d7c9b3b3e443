/*
 * A plain holder of everything one class row displays: texts, counts, colours and visibility
 * flags. Each field has a getter and setter with no logic. Every value, and every link between
 * values, therefore comes from whoever fills the instance.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel;

public class FindAClass2ListItemClassVM {
    /**
     * Defaults to false, like every boolean here; the int fields start at 0 and the Strings at
     * null.
     */
    private boolean childCare;
    /**
     * Independent of bookingStatusText: hiding the status does not clear the text, and setting the
     * text does not show it.
     */
    private boolean bookingStatusVisible;
    /**
     * Stored as a bare int and passed through unchanged; bookingStatusBgColor and
     * bookingStatusTextColor likewise stay 0 until set.
     */
    private int spotsColor;
    /**
     * Kept apart from leftSpots; nothing here holds leftSpots within 0 to totalSpots.
     */
    private int totalSpots;
    /**
     * Not derived from the counts, so the text and the numbers agree only if the filler sets both
     * consistently.
     */
    private String spotsText;
    private String instructorName;
    private int bookingStatusBgColor;
    private String classTime;
    private int leftSpots;
    private String className;
    private boolean livestreamEnabled;
    /**
     * spotsVisible and spotsProgressVisible are separate flags, so either can be on without the
     * other.
     */
    private boolean spotsVisible;
    private int bookingStatusTextColor;
    private String locationName;
    private String bookingStatusText;
    private boolean spotsProgressVisible;


    public boolean isChildCare() {
        return childCare;
    }

    public void setChildCare(boolean childCare) {
        this.childCare = childCare;
    }

    public boolean isBookingStatusVisible() {
        return bookingStatusVisible;
    }

    public void setBookingStatusVisible(boolean bookingStatusVisible) {
        this.bookingStatusVisible = bookingStatusVisible;
    }

    public int getSpotsColor() {
        return spotsColor;
    }

    public void setSpotsColor(int spotsColor) {
        this.spotsColor = spotsColor;
    }

    public int getTotalSpots() {
        return totalSpots;
    }

    public void setTotalSpots(int totalSpots) {
        this.totalSpots = totalSpots;
    }

    public String getSpotsText() {
        return spotsText;
    }

    public void setSpotsText(String spotsText) {
        this.spotsText = spotsText;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public int getBookingStatusBgColor() {
        return bookingStatusBgColor;
    }

    public void setBookingStatusBgColor(int bookingStatusBgColor) {
        this.bookingStatusBgColor = bookingStatusBgColor;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public int getLeftSpots() {
        return leftSpots;
    }

    public void setLeftSpots(int leftSpots) {
        this.leftSpots = leftSpots;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isLivestreamEnabled() {
        return livestreamEnabled;
    }

    public void setLivestreamEnabled(boolean livestreamEnabled) {
        this.livestreamEnabled = livestreamEnabled;
    }

    public boolean isSpotsVisible() {
        return spotsVisible;
    }

    public void setSpotsVisible(boolean spotsVisible) {
        this.spotsVisible = spotsVisible;
    }

    public int getBookingStatusTextColor() {
        return bookingStatusTextColor;
    }

    public void setBookingStatusTextColor(int bookingStatusTextColor) {
        this.bookingStatusTextColor = bookingStatusTextColor;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getBookingStatusText() {
        return bookingStatusText;
    }

    public void setBookingStatusText(String bookingStatusText) {
        this.bookingStatusText = bookingStatusText;
    }

    public boolean isSpotsProgressVisible() {
        return spotsProgressVisible;
    }

    public void setSpotsProgressVisible(boolean spotsProgressVisible) {
        this.spotsProgressVisible = spotsProgressVisible;
    }
}
