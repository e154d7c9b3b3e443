/*
 * Jackson model of one series of samples, which can also be built directly with the full
 * constructor. Jackson uses the no-argument constructor and then sets the annotated fields.
 * Because values starts as an empty list, JSON without values reads as an empty list rather than
 * null.
 */
package com.tortevo.mobile.workouts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Values sampled during a workout every interval seconds, with their total and average.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SampledValue {

    @JsonProperty("interval")
    private int interval;
    @JsonProperty("units")
    private String units;
    @JsonProperty("total")
    private double total;
    @JsonProperty("average")
    private double average;
    @JsonProperty("values")
    private List<Double> values = new ArrayList<>();

    public SampledValue() {
    }

    public SampledValue(int interval, String units, double total, double average, List<Double> values) {
        this.interval = interval;
        this.units = units;
        this.total = total;
        this.average = average;
        // Keeps the caller's list itself, so later changes to that list show through getValues,
        // and passing null makes getValues return null.
        this.values = values;
    }

    public int getInterval() {
        return interval;
    }

    public String getUnits() {
        return units;
    }

    public double getTotal() {
        return total;
    }

    public double getAverage() {
        return average;
    }

    public List<Double> getValues() {
        return values;
    }
}
