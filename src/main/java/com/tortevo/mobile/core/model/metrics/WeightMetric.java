package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of weight: each knows its size in the base unit (the first) and its label.
 */
public enum WeightMetric {
    KG(1.0, R.string.unit_kg),
    LBS(0.45359237, R.string.unit_lbs);

    private final double sizeInBaseUnit;
    public final int labelResourceId;

    WeightMetric(double sizeInBaseUnit, int labelResourceId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResourceId = labelResourceId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, WeightMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, WeightMetric target) {
        return (float) convert((double) value, target);
    }
}
