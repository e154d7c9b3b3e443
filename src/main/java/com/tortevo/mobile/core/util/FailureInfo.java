/*
 * Picks the text for a ConstraintSatisfactionException: its custom message first, then an
 * empty-field prompt naming the field, then a generic invalid-field text.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;

/**
 * Turns a broken field constraint into the text shown under the field.
 */
public final class FailureInfo {

    private FailureInfo() {
    }

    public static String deduceConstraintMessage(Context context, ConstraintSatisfactionException exception, String fieldName) {
        if (exception.getCustomMessage() != null) {
            return exception.getCustomMessage();
        }
        // Compares classes exactly, so a subclass of NoEmptyConstaint gets the generic text.
        if (exception.getConstraint() == NoEmptyConstaint.class) {
            return context.getString(R.string.please_enter_your_S, fieldName);
        }
        return context.getString(R.string.field_S_is_not_valid, fieldName);
    }
}
