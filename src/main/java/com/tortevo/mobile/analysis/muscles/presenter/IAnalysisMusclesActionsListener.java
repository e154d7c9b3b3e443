package com.tortevo.mobile.analysis.muscles.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAnalysisMusclesActionsListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void onLastUpdatedClicked();

    void onMuscleHealthClick();
}
