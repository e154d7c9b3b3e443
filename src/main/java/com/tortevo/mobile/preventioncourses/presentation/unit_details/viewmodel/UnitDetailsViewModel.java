/*
 * Holds the state a unit details screen binds: four visibility flags for data, download summary,
 * progress and error, plus the unit's name, description and duration, and whether the unit is
 * completed. Every member is a plain getter or setter with no checks and no derived values, so
 * each field reads as false or null until something sets it. Duration is kept as text that is
 * ready to show, not as a count of minutes.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel;

public class UnitDetailsViewModel {
    private boolean dataVisible;
    private boolean downloadSummaryVisible;
    private String duration;
    private boolean progressVisible;
    private String description;
    private boolean errorVisible;
    private String name;
    private boolean completed;


    public boolean isDataVisible() {
        return dataVisible;
    }

    public void setDataVisible(boolean dataVisible) {
        this.dataVisible = dataVisible;
    }

    public boolean isDownloadSummaryVisible() {
        return downloadSummaryVisible;
    }

    public void setDownloadSummaryVisible(boolean downloadSummaryVisible) {
        this.downloadSummaryVisible = downloadSummaryVisible;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
