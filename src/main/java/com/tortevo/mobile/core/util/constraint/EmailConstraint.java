package com.tortevo.mobile.core.util.constraint;

import java.util.regex.Pattern;

/**
 * The field must hold an email address (name@domain.tld).
 */
public class EmailConstraint implements Constraint {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public boolean isSatisfied(String value) {
        return value != null && EMAIL.matcher(value.trim()).matches();
    }
}
