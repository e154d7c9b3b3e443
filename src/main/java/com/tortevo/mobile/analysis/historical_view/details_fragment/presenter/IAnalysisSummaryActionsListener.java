package com.tortevo.mobile.analysis.historical_view.details_fragment.presenter;

import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisAddNewValueListener;

// A graph's actions: the bindings' clicks, and the tab that hears of values added from it.
public interface IAnalysisSummaryActionsListener {
    void onConductNewTestClicked();

    void onHistoryLogClicked();

    void setAddNewValueListener(IAnalysisAddNewValueListener listener);
}
