package com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisHistoricalTabViewModel {
    private String dateRangeText;
    private boolean shouldShowDetailsList;
    private boolean nextArrowAvailable;


    public String getDateRangeText() {
        return dateRangeText;
    }

    public void setDateRangeText(String dateRangeText) {
        this.dateRangeText = dateRangeText;
    }

    public boolean getShouldShowDetailsList() {
        return shouldShowDetailsList;
    }

    public void setShouldShowDetailsList(boolean shouldShowDetailsList) {
        this.shouldShowDetailsList = shouldShowDetailsList;
    }

    public boolean isNextArrowAvailable() {
        return nextArrowAvailable;
    }

    public void setNextArrowAvailable(boolean nextArrowAvailable) {
        this.nextArrowAvailable = nextArrowAvailable;
    }
}
