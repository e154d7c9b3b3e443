/*
 * Holds a parent item's display state: whether the selected date shows, the selected date's text,
 * and the day-of-week and day texts. The class only stores what its setters receive; nothing links
 * the visibility flag to the text.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

public class FirstVisitParentItemViewModel {
    /**
     * Starts false, and each text field null, until set.
     */
    private boolean selectedDateVisible;
    private String selectedDateText;
    private String dayOfWeekText;
    private String dayText;


    public boolean isSelectedDateVisible() {
        return selectedDateVisible;
    }

    public void setSelectedDateVisible(boolean selectedDateVisible) {
        this.selectedDateVisible = selectedDateVisible;
    }

    public String getSelectedDateText() {
        return selectedDateText;
    }

    public void setSelectedDateText(String selectedDateText) {
        this.selectedDateText = selectedDateText;
    }

    public String getDayOfWeekText() {
        return dayOfWeekText;
    }

    public void setDayOfWeekText(String dayOfWeekText) {
        this.dayOfWeekText = dayOfWeekText;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }
}
