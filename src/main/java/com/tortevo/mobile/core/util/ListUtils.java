/*
 * Joins list items into one string.
 */
package com.tortevo.mobile.core.util;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    public static String join(List<?> items, String separator) {
        StringBuilder joined = new StringBuilder();
        for (Object item : items) {
            // The separator only follows existing text: [1, 2] with ", " gives "1, 2", an empty
            // list gives "", and an empty first item gets no separator after it.
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(item);
        }
        return joined.toString();
    }
}
