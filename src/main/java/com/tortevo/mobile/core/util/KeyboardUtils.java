/*
 * Hides the soft keyboard of the window that a given view belongs to, through the system input
 * method service.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the on-screen keyboard that the view's window shows. */
    public static void hideSoftInput(View view) {
        // A null view is ignored, so callers need no null check of their own.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
