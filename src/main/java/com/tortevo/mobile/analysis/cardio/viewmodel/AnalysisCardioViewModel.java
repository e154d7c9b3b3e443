package com.tortevo.mobile.analysis.cardio.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisCardioViewModel {
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel restingHrViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bloodPressureViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel cardioViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel vo2MaxViewModel;
    private android.graphics.drawable.Drawable vo2MaxDrawable;
    private com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel;
    private android.graphics.drawable.Drawable bloodPressureDrawable;
    private android.graphics.drawable.Drawable restingHrDrawable;


    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getRestingHrViewModel() {
        return restingHrViewModel;
    }

    public void setRestingHrViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel restingHrViewModel) {
        this.restingHrViewModel = restingHrViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getBloodPressureViewModel() {
        return bloodPressureViewModel;
    }

    public void setBloodPressureViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel bloodPressureViewModel) {
        this.bloodPressureViewModel = bloodPressureViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel getCardioViewModel() {
        return cardioViewModel;
    }

    public void setCardioViewModel(com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel cardioViewModel) {
        this.cardioViewModel = cardioViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getVo2MaxViewModel() {
        return vo2MaxViewModel;
    }

    public void setVo2MaxViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel vo2MaxViewModel) {
        this.vo2MaxViewModel = vo2MaxViewModel;
    }

    public android.graphics.drawable.Drawable getVo2MaxDrawable() {
        return vo2MaxDrawable;
    }

    public void setVo2MaxDrawable(android.graphics.drawable.Drawable vo2MaxDrawable) {
        this.vo2MaxDrawable = vo2MaxDrawable;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel getAssistantViewModel() {
        return assistantViewModel;
    }

    public void setAssistantViewModel(com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel) {
        this.assistantViewModel = assistantViewModel;
    }

    public android.graphics.drawable.Drawable getBloodPressureDrawable() {
        return bloodPressureDrawable;
    }

    public void setBloodPressureDrawable(android.graphics.drawable.Drawable bloodPressureDrawable) {
        this.bloodPressureDrawable = bloodPressureDrawable;
    }

    public android.graphics.drawable.Drawable getRestingHrDrawable() {
        return restingHrDrawable;
    }

    public void setRestingHrDrawable(android.graphics.drawable.Drawable restingHrDrawable) {
        this.restingHrDrawable = restingHrDrawable;
    }
}
