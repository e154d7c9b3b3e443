/*
 * Holds a child row's radio-button checked state and its day text, set from outside with no
 * checks.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

public class FirstVisitChildViewModel {
    /**
     * Starts false; dayText starts null.
     */
    private boolean radioButtonChecked;
    private String dayText;


    public boolean isRadioButtonChecked() {
        return radioButtonChecked;
    }

    public void setRadioButtonChecked(boolean radioButtonChecked) {
        this.radioButtonChecked = radioButtonChecked;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }
}
