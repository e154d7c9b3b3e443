/*
 * Implements IToaster with android.widget.Toast on the injected Context; the one-argument
 * overloads forward to the two-argument ones with Toast.LENGTH_SHORT.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

/**
 * Shows messages as Android toasts (short unless a duration is given).
 */
public class Toaster implements IToaster {

    private final Context context;

    @Inject
    public Toaster(Context context) {
        this.context = context;
    }

    @Override
    public void show(int messageResId) {
        show(messageResId, Toast.LENGTH_SHORT);
    }

    @Override
    public void show(int messageResId, int duration) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, messageResId, duration).show();
    }

    @Override
    public void show(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void show(CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
