/*
 * Mutable holder for a stats block: a visibility flag and two texts. There is no logic, and the
 * flag starts false and both strings start null until set.
 */
package com.tortevo.mobile.dashboard.content.view;

public class StatsViewModel {
    private boolean areStatsVisible;
    private String statsText;
    private String additionalText;


    public boolean getAreStatsVisible() {
        return areStatsVisible;
    }

    public void setAreStatsVisible(boolean areStatsVisible) {
        this.areStatsVisible = areStatsVisible;
    }

    public String getStatsText() {
        return statsText;
    }

    public void setStatsText(String statsText) {
        this.statsText = statsText;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }
}
