package com.tortevo.mobile.core.util;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * The values on the bars of the workout charts: grouped, with at most one decimal; no label for an empty bar.
 */
public class BarChartNumberFormat extends NumberFormat {

    private final DecimalFormat format = new DecimalFormat("#,##0.#");

    @Override
    public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
        return number == 0 ? toAppendTo : format.format(number, toAppendTo, pos);
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        return format((double) number, toAppendTo, pos);
    }

    @Override
    public Number parse(String source, ParsePosition parsePosition) {
        return format.parse(source, parsePosition);
    }
}
