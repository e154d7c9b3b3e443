/*
 * Test screen actions: calculate, accept, repeat, and toggle the tip.
 */
package com.tortevo.mobile.analysis.conduct_test.presenter;

public interface IAnalysisConductNewTestActionListener {
    void onCalculate();

    void onAccept();

    void onRepeat();

    void onTipClicked();
}
