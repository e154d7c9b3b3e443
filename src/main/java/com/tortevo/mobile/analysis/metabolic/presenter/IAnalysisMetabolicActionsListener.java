package com.tortevo.mobile.analysis.metabolic.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAnalysisMetabolicActionsListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void goToDetails();

    void onLastUpdatedClicked();
}
