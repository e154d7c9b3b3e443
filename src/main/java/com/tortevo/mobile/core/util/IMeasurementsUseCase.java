package com.tortevo.mobile.core.util;

import androidx.annotation.StringRes;

/**
 * Converts body measurements between the metric values the server keeps (kg, cm) and the user's unit system.
 */
public interface IMeasurementsUseCase {

    boolean isImperial();

    String getWeightUnit();

    String getLengthUnit();

    String getHeightUnit();

    @StringRes
    int getWeightUnitResId();

    @StringRes
    int getHeightUnitResId();

    /** kg to the user's unit. */
    float getWeightValue(float kilograms);

    /** cm to the user's unit. */
    float getLengthValue(float centimetres);

    /** The user's unit to kg. */
    float getMetricWeightValue(float value);

    /** The user's unit to cm. */
    float getMetricLengthValue(float value);
}
