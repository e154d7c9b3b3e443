package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of length: each knows its size in the base unit (the first) and its label.
 */
public enum LengthMetric {
    CM(0.01, R.string.unit_cm),
    INCHES(0.0254, R.string.unit_inches);

    private final double sizeInBaseUnit;
    public final int labelResourceId;

    LengthMetric(double sizeInBaseUnit, int labelResourceId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResourceId = labelResourceId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, LengthMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, LengthMetric target) {
        return (float) convert((double) value, target);
    }
}
