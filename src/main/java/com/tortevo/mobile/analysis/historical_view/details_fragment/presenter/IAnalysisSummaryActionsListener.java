package com.tortevo.mobile.analysis.historical_view.details_fragment.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAnalysisSummaryActionsListener {
    void onConductNewTestClicked();

    void onHistoryLogClicked();
}
