/*
 * A plain holder that the presenter fills anew for each render of the dashboard widget: the title,
 * the person drawable, the bio age text and the visibility flags. Kotlin code calls its setters as
 * property assignments.
 */
package com.tortevo.mobile.analysis.dashboard.viewmodel;

public class AnalysisWidgetViewModel {
    private com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel;
    /**
     * The presenter picks this drawable from the user profile for the "person" image.
     */
    private android.graphics.drawable.Drawable personRes;
    private String widgetTitle;
    /**
     * In every presenter render exactly one of progress, error and content is true, with content
     * set to true only when neither progress nor error is.
     */
    private boolean progressVisible;
    private boolean introVisible;
    private boolean errorVisible;
    private boolean contentVisible;
    /**
     * Holds either the total bio age as text or "-" when the presenter has no summary or no total
     * inside it.
     */
    private String bioAge;


    public com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel getIntroViewModel() {
        return introViewModel;
    }

    public void setIntroViewModel(com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel) {
        this.introViewModel = introViewModel;
    }

    public android.graphics.drawable.Drawable getPersonRes() {
        return personRes;
    }

    public void setPersonRes(android.graphics.drawable.Drawable personRes) {
        this.personRes = personRes;
    }

    public String getWidgetTitle() {
        return widgetTitle;
    }

    public void setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isIntroVisible() {
        return introVisible;
    }

    public void setIntroVisible(boolean introVisible) {
        this.introVisible = introVisible;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
    }

    public boolean isContentVisible() {
        return contentVisible;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }

    public String getBioAge() {
        return bioAge;
    }

    public void setBioAge(String bioAge) {
        this.bioAge = bioAge;
    }
}
