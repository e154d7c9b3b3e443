/*
 * Holds what one date item binds. FindAClasses2DateAdapter creates a new instance on every bind
 * and fills it through the setters, so nothing here outlives one binding.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel;

public class FindAClass2DateVM {
    /**
     * Defaults to false, so an instance never marked shows as unselected.
     */
    private boolean selected;
    /**
     * Preformatted text; the holder does no date formatting itself.
     */
    private String dayOfMonthLabel;
    private String dayOfWeekLabel;


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDayOfMonthLabel() {
        return dayOfMonthLabel;
    }

    public void setDayOfMonthLabel(String dayOfMonthLabel) {
        this.dayOfMonthLabel = dayOfMonthLabel;
    }

    public String getDayOfWeekLabel() {
        return dayOfWeekLabel;
    }

    public void setDayOfWeekLabel(String dayOfWeekLabel) {
        this.dayOfWeekLabel = dayOfWeekLabel;
    }
}
