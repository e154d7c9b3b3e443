/*
 * The two overloads differ only in where the field name comes from: a TextInputLayout uses its
 * hint and a TextView uses the label passed in. Both pass the name lowercased to FailureInfo to
 * build the message text.
 */
package com.tortevo.mobile.register.view;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a field's failed check under (or on) the field; the first field with an error gets the focus.
 * {@code firstError} is true until a field has shown an error.
 */
public final class FormViewUtils {

    private FormViewUtils() {
    }

    public static void displayValidationError(TextInputLayout field, ConstraintSatisfactionException error,
                                              AtomicBoolean firstError) {
        // A null error clears any earlier message, so a field that now passes loses its old error.
        if (error == null) {
            field.setError(null);
            return;
        }
        // A missing hint gives an empty field name.
        CharSequence hint = field.getHint();
        field.setError(FailureInfo.deduceConstraintMessage(field.getContext(), error,
                hint != null ? hint.toString().toLowerCase() : ""));
        focusIfFirst(field, firstError);
    }

    public static void displayValidationError(TextView field, ConstraintSatisfactionException error, CharSequence label,
                                              AtomicBoolean firstError) {
        if (error == null) {
            field.setError(null);
            return;
        }
        field.setError(FailureInfo.deduceConstraintMessage(field.getContext(), error,
                label != null ? label.toString().toLowerCase() : ""));
        focusIfFirst(field, firstError);
    }

    private static void focusIfFirst(android.view.View field, AtomicBoolean firstError) {
        // getAndSet(false) returns true only to the first caller, so only the first failing field
        // requests focus; a null flag turns focusing off.
        if (firstError != null && firstError.getAndSet(false)) {
            field.requestFocus();
        }
    }
}
