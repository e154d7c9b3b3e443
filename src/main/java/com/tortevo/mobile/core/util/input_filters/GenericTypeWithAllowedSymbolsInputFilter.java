/*
 * Filters text as it is typed or pasted into a text field. filter walks the inserted range and
 * keeps each character that isAllowed accepts. isAllowed checks the extra symbols first, then the
 * kind chosen at construction.
 */
package com.tortevo.mobile.core.util.input_filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the characters of a kind (digits, letters or both) and the given extra symbols; typed or pasted
 * text keeps its allowed characters and loses the others.
 */
public class GenericTypeWithAllowedSymbolsInputFilter implements InputFilter {

    public enum InputType {
        DIGITS,
        LETTERS,
        DIGITS_AND_LETTERS
    }

    private final InputType type;
    private final char[] allowedSymbols;

    public GenericTypeWithAllowedSymbolsInputFilter(InputType type, char[] allowedSymbols) {
        this.type = type;
        this.allowedSymbols = allowedSymbols;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // Null tells the platform to insert the text unchanged, keeping its spans, so a new string
        // is returned only when something was dropped. Example: DIGITS with '-' turns pasted
        // "12-a3" into "12-3".
        return changed ? kept : null;
    }

    private boolean isAllowed(char c) {
        for (char symbol : allowedSymbols) {
            if (symbol == c) {
                return true;
            }
        }
        switch (type) {
            case DIGITS:
                return Character.isDigit(c);
            case LETTERS:
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
