package com.tortevo.mobile.core.util;

/**
 * Text checks for the layouts' bindings and the util classes beside this one.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static boolean notEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return !notEmpty(text);
    }
}
