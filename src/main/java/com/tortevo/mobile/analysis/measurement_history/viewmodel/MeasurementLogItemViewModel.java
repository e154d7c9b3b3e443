package com.tortevo.mobile.analysis.measurement_history.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class MeasurementLogItemViewModel {
    private String date;
    private String sourceLabel;
    private com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM valueVM;
    private com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM interpretationTagVM;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM getValueVM() {
        return valueVM;
    }

    public void setValueVM(com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM valueVM) {
        this.valueVM = valueVM;
    }

    public com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM getInterpretationTagVM() {
        return interpretationTagVM;
    }

    public void setInterpretationTagVM(com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM interpretationTagVM) {
        this.interpretationTagVM = interpretationTagVM;
    }
}
