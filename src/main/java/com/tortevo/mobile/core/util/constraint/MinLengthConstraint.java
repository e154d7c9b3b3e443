package com.tortevo.mobile.core.util.constraint;

/**
 * The field must hold at least the given number of characters.
 */
public class MinLengthConstraint implements Constraint {

    private final int minLength;

    public MinLengthConstraint(int minLength) {
        this.minLength = minLength;
    }

    @Override
    public boolean isSatisfied(String value) {
        return value != null && value.length() >= minLength;
    }
}
