/*
 * Speed samples that are written to and read from the speed_ columns of a database row.
 * toContentValues and fromCursor use the same five column names. The list of samples is stored as
 * one string through ArrayToStringTransformer.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

/**
 * Class represents structure of speed
 */

public class Speed  extends SampledValue {

    /**
     * The values list is turned into a single string for the speed_values column, and fromCursor
     * turns it back into a list.
     */
    ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("speed_interval", getInterval());
        values.put("speed_units", getUnits());
        values.put("speed_total", getTotal());
        values.put("speed_average", getAverage());
        values.put("speed_values", ArrayToStringTransformer.asString(getValues()));
        return values;
    }

    /**
     * Leaves all inherited fields at their defaults.
     */
    public Speed(){

    }

    public Speed(int interval, String units, double total, double average, List<Double> values){
        super(interval, units, total, average, values);
    }

    /**
     * Reads each column that toContentValues writes and rebuilds the values list with
     * ArrayToStringTransformer.asList.
     */
    static Speed fromCursor(Cursor cursor){
        final int interval = CursorUtils.getInt(cursor, "speed_interval");
        final String units = CursorUtils.getString(cursor, "speed_units");
        final double total = CursorUtils.getDouble(cursor, "speed_total");
        final double average = CursorUtils.getDouble(cursor, "speed_average");
        final String values = CursorUtils.getString(cursor, "speed_values");
        return new Speed(interval, units, total, average, ArrayToStringTransformer.asList(values));
    }
}
