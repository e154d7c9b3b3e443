/*
 * Formats dates for display by turning each FormattingType skeleton into the locale's preferred
 * pattern through DateFormat.getBestDateTimePattern, then formatting with SimpleDateFormat in the
 * given time zone. The three-argument formatDate uses the device's default locale, and
 * formatDateTime adds hour and minute to the skeleton. The 24-hour checks read the device setting
 * through the injected context. A new SimpleDateFormat is built on each call.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Formats dates with the locale's best pattern for each {@link FormattingType}.
 */
public class DateTimeUseCase implements IDateTimeUseCase {

    /**
     * A skeleton lists fields but not their order or separators, which getBestDateTimePattern
     * chooses per locale. DATE_MEDIUM and DATE_MEDIUM_WITH_YEAR share one skeleton and so give the
     * same text.
     */
    public enum FormattingType {
        DATE_DAY("d"),
        DATE_SHORT("dMMyy"),
        DATE_MEDIUM("dMMMyyyy"),
        DATE_MEDIUM_SHORT_DAY("EEEdMMM"),
        DATE_MEDIUM_WITH_DAY("EEEEdMMMyyyy"),
        DATE_MEDIUM_WITH_YEAR("dMMMyyyy"),
        DATE_MEDIUM_WITH_TIME("dMMMyyyyHHmm"),
        DATE_LONG_WITH_DAY("EEEEdMMMMyyyy"),
        DATE_WITH_TIME("dMMyyyyHHmm"),
        DATE_MONTH("MMMM"),
        DATE_MONTH_SHORT("MMM"),
        DATE_YEAR("yyyy"),
        WEEKDAY_MONTH_DAY_MEDIUM("EEEMMMd");

        private final String skeleton;

        FormattingType(String skeleton) {
            this.skeleton = skeleton;
        }

        public String getSkeleton() {
            return skeleton;
        }
    }

    private final Context context;

    @Inject
    public DateTimeUseCase(Context context) {
        this.context = context;
    }

    @Override
    public String formatDate(Date date, TimeZone timeZone, FormattingType formattingType) {
        return formatDate(date, timeZone, formattingType, Locale.getDefault());
    }

    @Override
    public String formatDate(Date date, TimeZone timeZone, FormattingType formattingType, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, formattingType.getSkeleton()), locale);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    @Override
    public String formatDateTime(Date date, TimeZone timeZone, FormattingType formattingType) {
        Locale locale = Locale.getDefault();
        // "jm" asks for the locale's preferred hour form, 12 or 24, plus minutes. It is appended
        // to the date skeleton, so "dMMMyyyy" becomes "dMMMyyyyjm".
        SimpleDateFormat format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, formattingType.getSkeleton() + "jm"), locale);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    @Override
    public String formatTime(Context context, Date date, TimeZone timeZone) {
        // Reads the 12/24-hour setting through the context passed in, not the injected one.
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    @Override
    public String getUserTimeFormat() {
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }

    @Override
    public boolean isTimeFormat24Hour() {
        return DateFormat.is24HourFormat(context);
    }
}
