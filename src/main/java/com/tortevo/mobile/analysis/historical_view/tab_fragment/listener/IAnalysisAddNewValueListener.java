/*
 * What a graph reports to its parent tab, which also supplies the period's bounds.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.listener;

public interface IAnalysisAddNewValueListener {
    void onNewValueAdded();

    void onNewTestConducted();

    String getStartPeriod();

    String getEndPeriod();
}
