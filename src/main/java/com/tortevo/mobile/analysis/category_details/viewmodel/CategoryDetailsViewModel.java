package com.tortevo.mobile.analysis.category_details.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class CategoryDetailsViewModel {
    private com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel summaryViewModel;
    private boolean metricsErrorVisible;
    private boolean metricsVisible;


    public com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel getSummaryViewModel() {
        return summaryViewModel;
    }

    public void setSummaryViewModel(com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel summaryViewModel) {
        this.summaryViewModel = summaryViewModel;
    }

    public boolean isMetricsErrorVisible() {
        return metricsErrorVisible;
    }

    public void setMetricsErrorVisible(boolean metricsErrorVisible) {
        this.metricsErrorVisible = metricsErrorVisible;
    }

    public boolean isMetricsVisible() {
        return metricsVisible;
    }

    public void setMetricsVisible(boolean metricsVisible) {
        this.metricsVisible = metricsVisible;
    }
}
