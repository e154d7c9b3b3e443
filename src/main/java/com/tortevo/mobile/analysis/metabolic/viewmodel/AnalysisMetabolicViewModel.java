package com.tortevo.mobile.analysis.metabolic.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisMetabolicViewModel {
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bodyFatViewModel;
    private android.graphics.drawable.Drawable waistHipRatioDrawable;
    private android.graphics.drawable.Drawable bodyMassIndexDrawable;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bodyMassIndexViewModel;
    private com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel;
    private android.graphics.drawable.Drawable bodyFatDrawable;
    private com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel metabolicViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel waistToHipRatioViewModel;


    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getBodyFatViewModel() {
        return bodyFatViewModel;
    }

    public void setBodyFatViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bodyFatViewModel) {
        this.bodyFatViewModel = bodyFatViewModel;
    }

    public android.graphics.drawable.Drawable getWaistHipRatioDrawable() {
        return waistHipRatioDrawable;
    }

    public void setWaistHipRatioDrawable(android.graphics.drawable.Drawable waistHipRatioDrawable) {
        this.waistHipRatioDrawable = waistHipRatioDrawable;
    }

    public android.graphics.drawable.Drawable getBodyMassIndexDrawable() {
        return bodyMassIndexDrawable;
    }

    public void setBodyMassIndexDrawable(android.graphics.drawable.Drawable bodyMassIndexDrawable) {
        this.bodyMassIndexDrawable = bodyMassIndexDrawable;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getBodyMassIndexViewModel() {
        return bodyMassIndexViewModel;
    }

    public void setBodyMassIndexViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bodyMassIndexViewModel) {
        this.bodyMassIndexViewModel = bodyMassIndexViewModel;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel getAssistantViewModel() {
        return assistantViewModel;
    }

    public void setAssistantViewModel(com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel) {
        this.assistantViewModel = assistantViewModel;
    }

    public android.graphics.drawable.Drawable getBodyFatDrawable() {
        return bodyFatDrawable;
    }

    public void setBodyFatDrawable(android.graphics.drawable.Drawable bodyFatDrawable) {
        this.bodyFatDrawable = bodyFatDrawable;
    }

    public com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel getMetabolicViewModel() {
        return metabolicViewModel;
    }

    public void setMetabolicViewModel(com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel metabolicViewModel) {
        this.metabolicViewModel = metabolicViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getWaistToHipRatioViewModel() {
        return waistToHipRatioViewModel;
    }

    public void setWaistToHipRatioViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel waistToHipRatioViewModel) {
        this.waistToHipRatioViewModel = waistToHipRatioViewModel;
    }
}
