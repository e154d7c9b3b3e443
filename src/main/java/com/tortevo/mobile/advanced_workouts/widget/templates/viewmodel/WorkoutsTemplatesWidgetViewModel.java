package com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class WorkoutsTemplatesWidgetViewModel {
    private boolean progressVisible;
    private com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel;
    private boolean introVisible;
    private boolean emptyViewVisible;
    private boolean brandTemplatesVisible;
    private String quickStartTitle;


    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel getIntroViewModel() {
        return introViewModel;
    }

    public void setIntroViewModel(com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel) {
        this.introViewModel = introViewModel;
    }

    public boolean isIntroVisible() {
        return introVisible;
    }

    public void setIntroVisible(boolean introVisible) {
        this.introVisible = introVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }

    public boolean getBrandTemplatesVisible() {
        return brandTemplatesVisible;
    }

    public void setBrandTemplatesVisible(boolean brandTemplatesVisible) {
        this.brandTemplatesVisible = brandTemplatesVisible;
    }

    public String getQuickStartTitle() {
        return quickStartTitle;
    }

    public void setQuickStartTitle(String quickStartTitle) {
        this.quickStartTitle = quickStartTitle;
    }
}
