/*
 * Turns a list of doubles into one comma-separated string and back, so a series of samples fits a
 * single text column.
 */
package com.tortevo.mobile.workouts.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Sampled values kept in one text column, comma separated.
 */
final class ArrayToStringTransformer {

    private ArrayToStringTransformer() {
    }

    static String asString(List<Double> values) {
        StringBuilder text = new StringBuilder();
        for (Double value : values) {
            if (text.length() > 0) {
                text.append(',');
            }
            // append(Double) writes Double.toString, so 72 becomes "72.0", which Double.valueOf
            // reads back to the same value.
            text.append(value);
        }
        return text.toString();
    }

    static List<Double> asList(String text) {
        List<Double> values = new ArrayList<>();
        // Null or empty text gives an empty list, matching what asString gives for an empty list.
        // A part that Double.valueOf cannot parse, such as an empty one from "1.0,,2.0", throws
        // NumberFormatException.
        if (text != null && !text.isEmpty()) {
            for (String value : text.split(",")) {
                values.add(Double.valueOf(value));
            }
        }
        return values;
    }
}
