package com.tortevo.mobile.core.util.constraint;

/**
 * One rule a form field's text must keep.
 */
public interface Constraint {

    boolean isSatisfied(String value);
}
