package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of volume: each knows its size in the base unit (the first) and its label.
 */
public enum VolumeMetric {
    LITER(1.0, R.string.unit_l),
    FLUID_OUNCE(0.0295735, R.string.unit_fl_oz);

    private final double sizeInBaseUnit;
    public final int labelResId;

    VolumeMetric(double sizeInBaseUnit, int labelResId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResId = labelResId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, VolumeMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, VolumeMetric target) {
        return (float) convert((double) value, target);
    }
}
