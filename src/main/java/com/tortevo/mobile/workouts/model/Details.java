/*
 * Read-only holder that Jackson fills from a workout's details JSON: totals, a points text with
 * its label, a source logo, heart-rate samples and an Hrm object. Unknown JSON properties are
 * ignored. With no setters or constructors, the private fields get values only through
 * deserialization.
 */
package com.tortevo.mobile.workouts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.hrm_workouts.model.Hrm;

/**
 * The samples and totals of a single workout (duration in seconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Details {

    @JsonProperty("duration")
    private int duration;
    @JsonProperty("calories")
    private int calories;
    @JsonProperty("points")
    private String points;
    @JsonProperty("points_label")
    private String pointsLabel;
    @JsonProperty("source_logo")
    private String sourceLogo;
    /**
     * Stays null when the JSON has no heart_rate.
     */
    @JsonProperty("heart_rate")
    private SampledValue heartRate;
    @JsonProperty("hrm")
    private Hrm hrm;

    public int getDuration() {
        return duration;
    }

    public int getCalories() {
        return calories;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsLabel() {
        return pointsLabel;
    }

    public String getSourceLogo() {
        return sourceLogo;
    }

    public SampledValue getHeartRate() {
        return heartRate;
    }

    public Hrm getHrm() {
        return hrm;
    }
}
