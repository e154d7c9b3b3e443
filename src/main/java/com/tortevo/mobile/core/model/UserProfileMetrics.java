package com.tortevo.mobile.core.model;

/** The units the signed-in user measures in, from the profile's unit setting ("M" metric, "I" imperial). */
public class UserProfileMetrics {

    public static final String METRIC = "M";
    /** The unit setting of the signed-in user's credentials (measurementUnit at sign-in) when metric. */
    public static final String MEASURE_METRIC = "METRIC";

    private final String profileUnit;

    public UserProfileMetrics(String profileUnit) {
        this.profileUnit = profileUnit;
    }

    public com.tortevo.mobile.core.model.metrics.MetricSet getMetricSet() {
        return com.tortevo.mobile.core.model.metrics.MetricSet.fromValue(profileUnit);
    }

    public boolean isMetricSystem() {
        return METRIC.equals(profileUnit);
    }
}
