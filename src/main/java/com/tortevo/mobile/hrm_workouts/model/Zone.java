package com.tortevo.mobile.hrm_workouts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A heart-rate zone: from min percent of the target heart rate (up to the next zone's), its colour as label
 * ("#RRGGBB") and the seconds spent in it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Zone {

    @JsonProperty("label")
    private String label;
    @JsonProperty("min")
    private int min;
    @JsonProperty("duration")
    private Integer duration;

    public String getLabel() {
        return label;
    }

    public int getMin() {
        return min;
    }

    public Integer getDuration() {
        return duration;
    }
}
