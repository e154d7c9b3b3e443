package com.tortevo.mobile.core.util;

import android.content.Context;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats dates and times for display in a given time zone.
 */
public interface IDateTimeUseCase {

    String formatDate(Date date, TimeZone timeZone, DateTimeUseCase.FormattingType formattingType);

    String formatDate(Date date, TimeZone timeZone, DateTimeUseCase.FormattingType formattingType, Locale locale);

    String formatTime(Context context, Date date, TimeZone timeZone);

    /** The date as formattingType shows it, with the time of day. */
    String formatDateTime(Date date, TimeZone timeZone, DateTimeUseCase.FormattingType formattingType);

    /** The time pattern the device uses ("HH:mm" or "h:mm a"). */
    String getUserTimeFormat();

    /** Whether the device shows times on 24 hours. */
    boolean isTimeFormat24Hour();
}
