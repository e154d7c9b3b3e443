package com.tortevo.mobile.analysis.layers.view_module;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisBubbleViewModel {
    private String valueText;
    private String valueUnit;
    private boolean valueExists;
    private String bodyRegionText;
    private String imbalanceStatus;


    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public boolean isValueExists() {
        return valueExists;
    }

    public void setValueExists(boolean valueExists) {
        this.valueExists = valueExists;
    }

    public String getBodyRegionText() {
        return bodyRegionText;
    }

    public void setBodyRegionText(String bodyRegionText) {
        this.bodyRegionText = bodyRegionText;
    }

    public String getImbalanceStatus() {
        return imbalanceStatus;
    }

    public void setImbalanceStatus(String imbalanceStatus) {
        this.imbalanceStatus = imbalanceStatus;
    }
}
