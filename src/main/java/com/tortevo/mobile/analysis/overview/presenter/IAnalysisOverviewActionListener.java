package com.tortevo.mobile.analysis.overview.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAnalysisOverviewActionListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void onShareClick();

    void onBioAgeClick();

    void onInfoClick();
}
