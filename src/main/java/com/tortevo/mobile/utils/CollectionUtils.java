package com.tortevo.mobile.utils;

import java.util.List;

/** The list helpers (CollectionUtils.kt) as static methods. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The only element of a list of one, else null. */
    public static <T> T getSingleOrNull(List<T> list) {
        return CollectionUtilsKt.getSingleOrNull(list);
    }
}
