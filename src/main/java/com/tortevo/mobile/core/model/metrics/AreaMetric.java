package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of area: each knows its size in the base unit (the first) and its label.
 */
public enum AreaMetric {
    SQUARE_CM(0.0001, R.string.unit_cm2),
    SQUARE_INCH(0.00064516, R.string.unit_in2);

    private final double sizeInBaseUnit;
    public final int labelResId;

    AreaMetric(double sizeInBaseUnit, int labelResId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResId = labelResId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, AreaMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, AreaMetric target) {
        return (float) convert((double) value, target);
    }
}
