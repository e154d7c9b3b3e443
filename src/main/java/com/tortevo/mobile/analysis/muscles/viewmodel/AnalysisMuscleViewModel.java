package com.tortevo.mobile.analysis.muscles.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisMuscleViewModel {
    private android.graphics.drawable.Drawable coreMusclesDrawable;
    private android.graphics.drawable.Drawable lowerMusclesDrawable;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel upperViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel musclesViewModel;
    private android.graphics.drawable.Drawable upperMusclesDrawable;
    private com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel coreViewModel;
    private com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel lowerViewModel;


    public android.graphics.drawable.Drawable getCoreMusclesDrawable() {
        return coreMusclesDrawable;
    }

    public void setCoreMusclesDrawable(android.graphics.drawable.Drawable coreMusclesDrawable) {
        this.coreMusclesDrawable = coreMusclesDrawable;
    }

    public android.graphics.drawable.Drawable getLowerMusclesDrawable() {
        return lowerMusclesDrawable;
    }

    public void setLowerMusclesDrawable(android.graphics.drawable.Drawable lowerMusclesDrawable) {
        this.lowerMusclesDrawable = lowerMusclesDrawable;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getUpperViewModel() {
        return upperViewModel;
    }

    public void setUpperViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel upperViewModel) {
        this.upperViewModel = upperViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel getMusclesViewModel() {
        return musclesViewModel;
    }

    public void setMusclesViewModel(com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel musclesViewModel) {
        this.musclesViewModel = musclesViewModel;
    }

    public android.graphics.drawable.Drawable getUpperMusclesDrawable() {
        return upperMusclesDrawable;
    }

    public void setUpperMusclesDrawable(android.graphics.drawable.Drawable upperMusclesDrawable) {
        this.upperMusclesDrawable = upperMusclesDrawable;
    }

    public com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel getAssistantViewModel() {
        return assistantViewModel;
    }

    public void setAssistantViewModel(com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel assistantViewModel) {
        this.assistantViewModel = assistantViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getCoreViewModel() {
        return coreViewModel;
    }

    public void setCoreViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel coreViewModel) {
        this.coreViewModel = coreViewModel;
    }

    public com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel getLowerViewModel() {
        return lowerViewModel;
    }

    public void setLowerViewModel(com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel lowerViewModel) {
        this.lowerViewModel = lowerViewModel;
    }
}
