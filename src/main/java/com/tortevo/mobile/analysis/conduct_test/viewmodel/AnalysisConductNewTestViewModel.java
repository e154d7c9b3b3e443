package com.tortevo.mobile.analysis.conduct_test.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisConductNewTestViewModel {
    private String name;
    private com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel tipsViewModel;
    private String description;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel getTipsViewModel() {
        return tipsViewModel;
    }

    public void setTipsViewModel(com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel tipsViewModel) {
        this.tipsViewModel = tipsViewModel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
