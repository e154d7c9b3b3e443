package com.tortevo.mobile.core.validator;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * Checks one field; clears {@code valid} when it fails, so several fields can be checked in a row.
     *
     * @return what the field broke, or null
     */
    public static ConstraintSatisfactionException checkWithValidator(String value, FieldValidator validator, AtomicBoolean valid) {
        ConstraintSatisfactionException error = validator != null ? validator.check(value) : null;
        if (error != null) {
            valid.set(false);
        }
        return error;
    }
}
