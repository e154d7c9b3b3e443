package com.tortevo.mobile.analysis.overview.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisBioAgeOverviewViewModel {
    private boolean totalBioAgeVisible;
    private boolean shareButtonVisible;
    private String totalBioAgeLastUpdateText;
    private boolean infoButtonVisible;
    private android.graphics.drawable.Drawable personDrawable;
    private com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel;


    public boolean isTotalBioAgeVisible() {
        return totalBioAgeVisible;
    }

    public void setTotalBioAgeVisible(boolean totalBioAgeVisible) {
        this.totalBioAgeVisible = totalBioAgeVisible;
    }

    public boolean isShareButtonVisible() {
        return shareButtonVisible;
    }

    public void setShareButtonVisible(boolean shareButtonVisible) {
        this.shareButtonVisible = shareButtonVisible;
    }

    public String getTotalBioAgeLastUpdateText() {
        return totalBioAgeLastUpdateText;
    }

    public void setTotalBioAgeLastUpdateText(String totalBioAgeLastUpdateText) {
        this.totalBioAgeLastUpdateText = totalBioAgeLastUpdateText;
    }

    public boolean isInfoButtonVisible() {
        return infoButtonVisible;
    }

    public void setInfoButtonVisible(boolean infoButtonVisible) {
        this.infoButtonVisible = infoButtonVisible;
    }

    public android.graphics.drawable.Drawable getPersonDrawable() {
        return personDrawable;
    }

    public void setPersonDrawable(android.graphics.drawable.Drawable personDrawable) {
        this.personDrawable = personDrawable;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel getAssistantViewModel() {
        return assistantViewModel;
    }

    public void setAssistantViewModel(com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel) {
        this.assistantViewModel = assistantViewModel;
    }
}
