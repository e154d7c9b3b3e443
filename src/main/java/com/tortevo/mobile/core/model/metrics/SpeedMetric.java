package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of speed: each knows its size in the base unit (the first) and its label.
 */
public enum SpeedMetric {
    KILOMETER_PER_HOUR(1.0, R.string.unit_kmh),
    MILE_PER_HOUR(1.609344, R.string.unit_mph);

    private final double sizeInBaseUnit;
    public final int labelResourceId;

    SpeedMetric(double sizeInBaseUnit, int labelResourceId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResourceId = labelResourceId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, SpeedMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, SpeedMetric target) {
        return (float) convert((double) value, target);
    }
}
