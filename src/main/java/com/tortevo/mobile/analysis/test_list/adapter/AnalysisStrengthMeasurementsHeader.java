package com.tortevo.mobile.analysis.test_list.adapter;

/**
 * A body region's section of the strength test list: its title, its place among the sections, and whether its
 * tests show (the list starts with them shown).
 */
public class AnalysisStrengthMeasurementsHeader {
    private String bodyRegion;
    private final int order;
    private boolean expanded = true;

    public AnalysisStrengthMeasurementsHeader(String bodyRegion, int order) {
        this.bodyRegion = bodyRegion;
        this.order = order;
    }

    public String getBodyRegion() {
        return bodyRegion;
    }

    public void setBodyRegion(String bodyRegion) {
        this.bodyRegion = bodyRegion;
    }

    public int getOrder() {
        return order;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
