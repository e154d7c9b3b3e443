package com.tortevo.mobile.dashboard.content.view;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
