package com.tortevo.mobile.register.view;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * How dates are written in form fields (the device's medium date format) and read back.
 */
public class PreformatInputPlugin {

    private final DateFormat dateFormat;

    @Inject
    public PreformatInputPlugin() {
        this(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()));
    }

    public PreformatInputPlugin(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String formatDate(Date date) {
        return date == null ? "" : dateFormat.format(date);
    }

    /** @return the date the text names, or null when it names none */
    public Date parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return dateFormat.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
