/*
 * Reads the unit system from its own preferences file on every call, so a change there applies at
 * once. Weights convert at 2.20462 lb per kg and lengths at 2.54 cm per inch. The get...Value
 * methods convert metric values for display, and the getMetric... methods convert the user's input
 * back to metric.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.R;

import javax.inject.Inject;

/**
 * The user's unit system is kept in the app preferences under {@link #PREF_UNIT_SYSTEM} ("metric" unless set to
 * "imperial").
 */
public class MeasurementsUseCase implements IMeasurementsUseCase {

    public static final String PREFERENCES = "measurements";
    public static final String PREF_UNIT_SYSTEM = "unit_system";
    public static final String IMPERIAL = "imperial";

    private static final float POUNDS_PER_KG = 2.20462f;
    private static final float CM_PER_INCH = 2.54f;

    private final Context context;

    @Inject
    public MeasurementsUseCase(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isImperial() {
        // Any stored value other than "imperial", including a missing one, counts as metric.
        return IMPERIAL.equals(preferences().getString(PREF_UNIT_SYSTEM, "metric"));
    }

    @Override
    public String getWeightUnit() {
        return context.getString(getWeightUnitResId());
    }

    @Override
    public String getLengthUnit() {
        return context.getString(isImperial() ? R.string.unit_inch : R.string.unit_cm);
    }

    @Override
    public String getHeightUnit() {
        return context.getString(getHeightUnitResId());
    }

    @Override
    public int getWeightUnitResId() {
        return isImperial() ? R.string.unit_lbs : R.string.unit_kg;
    }

    @Override
    public int getHeightUnitResId() {
        return isImperial() ? R.string.unit_ft : R.string.unit_cm;
    }

    @Override
    public float getWeightValue(float kilograms) {
        // 70 kg gives about 154.32 lb.
        return isImperial() ? kilograms * POUNDS_PER_KG : kilograms;
    }

    @Override
    public float getLengthValue(float centimetres) {
        // 180 cm gives about 70.87 in.
        return isImperial() ? centimetres / CM_PER_INCH : centimetres;
    }

    @Override
    public float getMetricWeightValue(float value) {
        // 154.32 lb gives back about 70 kg; float rounding can leave a small difference after a
        // round trip.
        return isImperial() ? value / POUNDS_PER_KG : value;
    }

    @Override
    public float getMetricLengthValue(float value) {
        // 70 in gives 177.8 cm.
        return isImperial() ? value * CM_PER_INCH : value;
    }
}
