package com.tortevo.mobile.core.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.tortevo.mobile.core.TortevoApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers.
 */
public final class DateTimeUtils {

    /** Date formats by their skeleton; each locale orders and spells the fields its own way. */
    public enum FormattingType {
        DATE_MEDIUM("dMMMyyyy"),
        MONTH_YEAR("MMMMyyyy"),
        DATE_SHORT_WITH_DAY("EEEdMMM"),
        YEAR("yyyy");

        private final String skeleton;

        FormattingType(String skeleton) {
            this.skeleton = skeleton;
        }

        public String getSkeleton() {
            return skeleton;
        }
    }

    private DateTimeUtils() {
    }

    /**
     * @return the time zone of this id, or the device's when the id is empty
     */
    public static TimeZone getTimeZoneFromID(String timeZoneId) {
        return TextUtils.isEmpty(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
    }

    /**
     * @return the date in the locale's format of the type, in the time zone given
     */
    public static String formatDateV2(Date date, TimeZone timeZone, FormattingType formattingType) {
        final Locale locale = Locale.getDefault();
        final SimpleDateFormat format = new SimpleDateFormat(
                DateFormat.getBestDateTimePattern(locale, formattingType.getSkeleton()), locale);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * @return the date (medium) and time (short) in the locale's format, in the time zone given
     */
    public static String formatDateTime(Date date, TimeZone timeZone) {
        final java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance(
                java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * @return the wall-clock time of the user's home club now, as milliseconds read in UTC (the way times given
     * "in UTC" for the club's local day are compared)
     */
    public static long getCurrentTimeWithHomeClubOffset() {
        final long now = System.currentTimeMillis();
        return now + TortevoApplication.getInstance().getUserHomeclubTimezone().getOffset(now);
    }

    /**
     * @return a single workout's date and time (in its time zone), or the week, month or year a row of totals covers
     */
    public static String formatWorkoutInterval(com.tortevo.mobile.workouts.model.Interval interval) {
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        final Date start = interval.getStartDate();
        switch (interval.getIntervalFilter()) {
            case WEEK:
                final Date end = new Date(start.getTime() + 6 * 24 * 3600 * 1000L);
                return formatDateV2(start, utc, FormattingType.DATE_MEDIUM) + " - " + formatDateV2(end, utc, FormattingType.DATE_MEDIUM);
            case MONTH:
                return formatDateV2(start, utc, FormattingType.MONTH_YEAR);
            case YEAR:
                return formatDateV2(start, utc, FormattingType.YEAR);
            default:
                return formatDateTime(start, getTimeZoneFromID(interval.getTimezone()));
        }
    }

    /**
     * @return a heart-rate workout's duration (seconds) as h:mm:ss, or m:ss under an hour
     */
    public static String formatHRMWorkoutDuration(int seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }
}
