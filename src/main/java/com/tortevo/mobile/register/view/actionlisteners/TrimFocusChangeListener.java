/*
 * Turns a value callback, built through from, into a focus listener. Each time a TextView loses
 * focus, the listener passes on that view's text with leading and trailing blanks removed.
 */
package com.tortevo.mobile.register.view.actionlisteners;

import android.view.View;
import android.widget.TextView;

/**
 * When a text field loses the focus, hands on its text without surrounding blanks.
 */
public class TrimFocusChangeListener implements View.OnFocusChangeListener {

    public interface ValueListener {
        void onValue(String value);
    }

    private final ValueListener listener;

    private TrimFocusChangeListener(ValueListener listener) {
        this.listener = listener;
    }

    public static TrimFocusChangeListener from(ValueListener listener) {
        return new TrimFocusChangeListener(listener);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gains and views that are not TextViews report nothing. Input of "  abc " reports
        // "abc", and an all-blank field reports an empty string.
        if (!hasFocus && v instanceof TextView) {
            listener.onValue(((TextView) v).getText().toString().trim());
        }
    }
}
