package com.tortevo.mobile.workouts.model;

import org.achartengine.model.XYSeries;

import java.util.List;
import java.util.Map;

/**
 * The charts of a row of the workouts list, and the rows one can step through from it.
 */
public class WorkoutChartData {

    private final List<Interval> intervals;
    private final Map<SeriesType, XYSeries> series;

    public WorkoutChartData(List<Interval> intervals, Map<SeriesType, XYSeries> series) {
        this.intervals = intervals;
        this.series = series;
    }

    public List<Interval> getIntervals() {
        return intervals;
    }

    public Map<SeriesType, XYSeries> getSeries() {
        return series;
    }
}
