/*
 * Pairs a one-letter profile unit code with the units used for length, weight, distance, speed,
 * volume and area, for the imperial and metric systems. Jackson turns the code into a constant
 * through fromValue and writes it back through toValue.
 */
package com.tortevo.mobile.core.model.metrics;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum  MetricSet {
    IMPERIAL("I", LengthMetric.INCHES, WeightMetric.LBS, DistanceMetric.MI, SpeedMetric.MILE_PER_HOUR,
            VolumeMetric.FLUID_OUNCE, AreaMetric.SQUARE_INCH),
    METRIC("M", LengthMetric.CM, WeightMetric.KG, DistanceMetric.KM, SpeedMetric.KILOMETER_PER_HOUR,
            VolumeMetric.LITER, AreaMetric.SQUARE_CM);

    /**
     * Returned for any code that matches no constant, so parsing never yields null.
     */
    private static final MetricSet DEFAULT_METRIC_SET = IMPERIAL;

    private final String userProfileUnit;
    public final LengthMetric lengthMetric;
    public final WeightMetric weightMetric;
    public final DistanceMetric distanceMetric;
    public final SpeedMetric speedMetric;
    public final VolumeMetric volumeMetric;
    public final AreaMetric areaMetric;

    MetricSet(String userProfileUnit, LengthMetric lengthMetric, WeightMetric weightMetric,
              DistanceMetric distanceMetric, SpeedMetric speedMetric,
              VolumeMetric volumeMetric, AreaMetric areaMetric) {
        this.userProfileUnit = userProfileUnit;
        this.lengthMetric = lengthMetric;
        this.weightMetric = weightMetric;
        this.distanceMetric = distanceMetric;
        this.speedMetric = speedMetric;
        this.volumeMetric = volumeMetric;
        this.areaMetric = areaMetric;
    }

    /**
     * Scans the constants in order and calls equals on the stored code, so a null argument does
     * not throw; "M" gives METRIC, while null, "" or lowercase "m" all fall back to IMPERIAL.
     */
    @JsonCreator
    public static MetricSet fromValue(String userProfileUnit) {
        for (MetricSet metricSet : MetricSet.values()) {
            if (metricSet.userProfileUnit.equals(userProfileUnit)) {
                return metricSet;
            }
        }
        return DEFAULT_METRIC_SET;
    }

    /**
     * Serialises as the stored code, so fromValue(toValue()) returns the same constant for both
     * values.
     */
    @JsonValue
    public final String toValue() {
        return this.userProfileUnit;
    }

    public MetricSet inverse() {
        // With only two constants, IMPERIAL maps to METRIC and every other value maps to IMPERIAL;
        // a third constant would need its own case here.
        return equals(IMPERIAL) ? METRIC : IMPERIAL;
    }
}
