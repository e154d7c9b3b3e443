/*
 * Holds the history screen's three visibility flags as JavaBean getters and setters, so Kotlin
 * code such as the history data adapter sets them as properties like isProgressVisible. Each flag
 * is false until set.
 */
package com.tortevo.mobile.analysis.measurement_history.viewmodel;

public class MeasurementHistoryViewModel {
    private boolean progressVisible;
    private boolean dataVisible;
    private boolean errorVisible;


    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isDataVisible() {
        return dataVisible;
    }

    public void setDataVisible(boolean dataVisible) {
        this.dataVisible = dataVisible;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
    }
}
