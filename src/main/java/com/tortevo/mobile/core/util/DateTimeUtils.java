package com.tortevo.mobile.core.util;

import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Date and time helpers.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * @return the time zone of this id, or the device's when the id is empty
     */
    public static TimeZone getTimeZoneFromID(String timeZoneId) {
        return TextUtils.isEmpty(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    }
}
