package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.util.constraint.Constraint;

/**
 * A field's text broke a constraint; carries which one and, if the form set one, the text to show.
 */
public class ConstraintSatisfactionException extends Exception {

    private final Class<? extends Constraint> constraint;
    private final String customMessage;

    public ConstraintSatisfactionException(Class<? extends Constraint> constraint, String customMessage) {
        super(customMessage != null ? customMessage : constraint.getSimpleName());
        this.constraint = constraint;
        this.customMessage = customMessage;
    }

    public Class<? extends Constraint> getConstraint() {
        return constraint;
    }

    public String getCustomMessage() {
        return customMessage;
    }
}
