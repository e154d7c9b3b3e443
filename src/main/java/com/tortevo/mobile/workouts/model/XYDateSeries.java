package com.tortevo.mobile.workouts.model;

import org.achartengine.model.XYSeries;

import java.util.List;

/**
 * A chart series whose points are periods starting on the given dates.
 */
public class XYDateSeries extends XYSeries {

    private final List<java.util.Date> dates;

    public XYDateSeries(String title, List<java.util.Date> dates) {
        super(title);
        this.dates = dates;
    }

    public List<java.util.Date> getDates() {
        return dates;
    }
}
