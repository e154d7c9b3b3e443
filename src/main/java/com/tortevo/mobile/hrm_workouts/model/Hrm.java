package com.tortevo.mobile.hrm_workouts.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A heart-rate monitor workout's zones, their bounds given in percent of the target heart rate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Hrm {

    @JsonProperty("target_heart_rate")
    private int targetHeartRate;
    @JsonProperty("zones")
    private List<Zone> zones = new ArrayList<>();

    public int getTargetHeartRate() {
        return targetHeartRate;
    }

    public List<Zone> getZones() {
        return zones;
    }
}
