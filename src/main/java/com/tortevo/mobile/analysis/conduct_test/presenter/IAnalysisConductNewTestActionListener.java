package com.tortevo.mobile.analysis.conduct_test.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAnalysisConductNewTestActionListener {
    void onCalculate();

    void onAccept();

    void onRepeat();

    void onTipClicked();
}
