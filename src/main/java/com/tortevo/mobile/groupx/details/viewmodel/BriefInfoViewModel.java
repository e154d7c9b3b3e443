/*
 * Holds the values behind a short summary of one class: the spot counts with their text and
 * colour, a booking status text with its text and background colours, a price, a wait-list
 * description, and live-stream and child-care flags. It is a plain mutable bean with no logic, so
 * each getter returns whatever its setter last stored, and a field never set keeps Java's default
 * of null, false or 0. Nothing ties a visibility flag to its text, so the caller has to set both.
 */
package com.tortevo.mobile.groupx.details.viewmodel;

public class BriefInfoViewModel {
    private String spotsText;
    private boolean childCare;
    private boolean spotsVisible;
    /**
     * Nothing here keeps leftSpots at or below totalSpots. Passed to spotsLeftColor as spotsLeft
     * and maxCapacity, 5 left of 20 gives the few-spots colour because 5 times 4 is 20 and 20 is
     * not above 20; 6 of 20 gives the other colour (24 is above 20). With 0 left of 0, 0 is not
     * above 0, so it also counts as few.
     */
    private int totalSpots;
    private boolean bookingStatusVisible;
    private boolean waitListDescriptionVisible;
    /**
     * An int like those that spotsLeftColor returns, which is a colour already resolved through
     * ContextCompat.getColor rather than a resource id.
     */
    private int spotsColor;
    private String bookingStatusText;
    private boolean liveStream;
    private int bookingStatusTextColor;
    private boolean priceVisible;
    /**
     * Stored as given: a negative count or one above totalSpots is accepted unchanged.
     */
    private int leftSpots;
    private String priceText;
    private String waitListDescriptionText;
    private int bookingStatusBgColor;


    public String getSpotsText() {
        return spotsText;
    }

    public void setSpotsText(String spotsText) {
        this.spotsText = spotsText;
    }

    public boolean isChildCare() {
        return childCare;
    }

    public void setChildCare(boolean childCare) {
        this.childCare = childCare;
    }

    public boolean isSpotsVisible() {
        return spotsVisible;
    }

    public void setSpotsVisible(boolean spotsVisible) {
        this.spotsVisible = spotsVisible;
    }

    public int getTotalSpots() {
        return totalSpots;
    }

    public void setTotalSpots(int totalSpots) {
        this.totalSpots = totalSpots;
    }

    public boolean isBookingStatusVisible() {
        return bookingStatusVisible;
    }

    public void setBookingStatusVisible(boolean bookingStatusVisible) {
        this.bookingStatusVisible = bookingStatusVisible;
    }

    public boolean isWaitListDescriptionVisible() {
        return waitListDescriptionVisible;
    }

    public void setWaitListDescriptionVisible(boolean waitListDescriptionVisible) {
        this.waitListDescriptionVisible = waitListDescriptionVisible;
    }

    public int getSpotsColor() {
        return spotsColor;
    }

    public void setSpotsColor(int spotsColor) {
        this.spotsColor = spotsColor;
    }

    public String getBookingStatusText() {
        return bookingStatusText;
    }

    public void setBookingStatusText(String bookingStatusText) {
        this.bookingStatusText = bookingStatusText;
    }

    /**
     * Unlike ClassDetailsViewModel, which keeps its liveStream as a String, this is a plain flag
     * that starts false.
     */
    public boolean getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(boolean liveStream) {
        this.liveStream = liveStream;
    }

    public int getBookingStatusTextColor() {
        return bookingStatusTextColor;
    }

    public void setBookingStatusTextColor(int bookingStatusTextColor) {
        this.bookingStatusTextColor = bookingStatusTextColor;
    }

    public boolean isPriceVisible() {
        return priceVisible;
    }

    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

    public int getLeftSpots() {
        return leftSpots;
    }

    public void setLeftSpots(int leftSpots) {
        this.leftSpots = leftSpots;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getWaitListDescriptionText() {
        return waitListDescriptionText;
    }

    public void setWaitListDescriptionText(String waitListDescriptionText) {
        this.waitListDescriptionText = waitListDescriptionText;
    }

    public int getBookingStatusBgColor() {
        return bookingStatusBgColor;
    }

    public void setBookingStatusBgColor(int bookingStatusBgColor) {
        this.bookingStatusBgColor = bookingStatusBgColor;
    }
}
