package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

/**
 * Units of distance: each knows its size in the base unit (the first) and its label.
 */
public enum DistanceMetric {
    METER(1.0, R.string.unit_m),
    FOOT(0.3048, R.string.unit_ft),
    KM(1000.0, R.string.unit_km),
    MI(1609.344, R.string.unit_mi);

    private final double sizeInBaseUnit;
    public final int labelResourceId;

    DistanceMetric(double sizeInBaseUnit, int labelResourceId) {
        this.sizeInBaseUnit = sizeInBaseUnit;
        this.labelResourceId = labelResourceId;
    }

    /**
     * @return the value, given in this unit, in the target unit
     */
    public double convert(double value, DistanceMetric target) {
        return value * sizeInBaseUnit / target.sizeInBaseUnit;
    }

    public float convert(float value, DistanceMetric target) {
        return (float) convert((double) value, target);
    }

    public int getNameRes() {
        return labelResourceId;
    }

    /**
     * @return the unit the backend names ("km", "mi", "m", "ft"), or null
     */
    public static DistanceMetric fromJsonUnit(String unit) {
        if (unit == null) {
            return null;
        }
        switch (unit.toLowerCase(java.util.Locale.US)) {
            case "km": return KM;
            case "mi": case "mile": case "miles": return MI;
            case "m": return METER;
            case "ft": return FOOT;
            default: return null;
        }
    }
}
