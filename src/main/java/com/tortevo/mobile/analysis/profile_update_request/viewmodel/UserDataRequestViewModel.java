/*
 * Holds the year, month and day to pre-fill a date picker with, through plain getters and setters.
 */
package com.tortevo.mobile.analysis.profile_update_request.viewmodel;

public class UserDataRequestViewModel {
    /**
     * Each field is 0 until set, and nothing here checks that the three values form a real date.
     */
    private int pickerPreFilledYear;
    private int pickerPreFilledMonth;
    private int pickerPreFilledDay;


    public int getPickerPreFilledYear() {
        return pickerPreFilledYear;
    }

    public void setPickerPreFilledYear(int pickerPreFilledYear) {
        this.pickerPreFilledYear = pickerPreFilledYear;
    }

    public int getPickerPreFilledMonth() {
        return pickerPreFilledMonth;
    }

    public void setPickerPreFilledMonth(int pickerPreFilledMonth) {
        this.pickerPreFilledMonth = pickerPreFilledMonth;
    }

    public int getPickerPreFilledDay() {
        return pickerPreFilledDay;
    }

    public void setPickerPreFilledDay(int pickerPreFilledDay) {
        this.pickerPreFilledDay = pickerPreFilledDay;
    }
}
