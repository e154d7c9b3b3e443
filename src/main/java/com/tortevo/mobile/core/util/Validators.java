package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;

/**
 * Ready-made field validators.
 */
public final class Validators {

    private Validators() {
    }

    /** A field that must not be empty. */
    public static FieldValidator.Builder createNonEmpty() {
        return new FieldValidator.Builder().add(new NoEmptyConstaint());
    }
}
