/*
 * The muscle imbalance screen's one action: starting a new test.
 */
package com.tortevo.mobile.analysis.muscle_imbalance.presenter;

public interface IAnalysisMuscleImbalanceActionsListener {
    void onConductNewTest();
}
