/*
 * A unit label paired with a double that Jackson maps through the units and value JSON properties
 * and that is stored in the vertical_units and vertical_value database columns.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;

public class SingleUnitValue {

    @JsonProperty("units")
    private String units;

    @JsonProperty("value")
    private double value;

    /**
     * Leaves units null and value 0.0 until Jackson fills the annotated fields.
     */
    public SingleUnitValue(){

    }

    /**
     * Reads the same two columns that toContentValues writes, so a saved value reads back equal.
     */
    static SingleUnitValue fromCursor(Cursor cursor) {
        final String units = CursorUtils.getString(cursor, "vertical_units");
        final double value = CursorUtils.getDouble(cursor, "vertical_value");
        return SingleUnitValue.fromValues(units, value);
    }

    ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("vertical_value", value);
        values.put("vertical_units", units);
        return values;
    }

    public double getValue(){
        return value;
    }

    public String getUnits(){
        return units;
    }

    /**
     * The boxed Double is unboxed into the constructor, so a null value throws
     * NullPointerException.
     */
    public static SingleUnitValue fromValues(String units, Double value) {
        return new SingleUnitValue(units, value);
    }

    public SingleUnitValue(String units, double value){
        this.units = units;
        this.value = value;
    }

}
