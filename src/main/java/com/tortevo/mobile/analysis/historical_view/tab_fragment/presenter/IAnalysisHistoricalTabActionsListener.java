package com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter;

import com.tortevo.mobile.analysis.historical_view.tab_fragment.listener.IAnalysisHistoricalDetailsActionListener;

// The tab's actions: the bindings' date arrows, the details list's clicks and what its graphs report back.
public interface IAnalysisHistoricalTabActionsListener extends IAnalysisHistoricalDetailsActionListener {
    void onPreviousDateClicked();

    void onNextDateClicked();

    void onNewValueAdded();

    void onNewTestConducted();

    String getStartPeriod();

    String getEndPeriod();
}
