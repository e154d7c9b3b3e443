/*
 * Reads typed values from the current row of an Android Cursor by column name. Each getter looks
 * up the index with getColumnIndex, which gives -1 for an unknown column, and checks isNull before
 * reading, so callers need not check the column first. getInt without a default and getBoolean
 * both go through the three-argument getInt.
 */
package com.tortevo.mobile.core.util;

import android.database.Cursor;

/**
 * Reads a cursor's values by column name. A column the cursor lacks, or a NULL value, gives the default
 * (null, 0, false, or the one passed).
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static String getString(Cursor cursor, String column) {
        final int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static int getInt(Cursor cursor, String column) {
        return getInt(cursor, column, 0);
    }

    public static int getInt(Cursor cursor, String column, int defaultValue) {
        final int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    public static long getLong(Cursor cursor, String column) {
        final int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    public static double getDouble(Cursor cursor, String column) {
        final int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0d : cursor.getDouble(index);
    }

    public static boolean getBoolean(Cursor cursor, String column) {
        // Any nonzero int counts as true, so 2 or -1 give true; a missing column gives 0 and so
        // false.
        return getInt(cursor, column, 0) != 0;
    }
}
