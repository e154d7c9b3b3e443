package com.tortevo.mobile.core.util.constraint;

/**
 * The field must hold something other than blanks.
 */
public class NoEmptyConstaint implements Constraint {

    @Override
    public boolean isSatisfied(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
