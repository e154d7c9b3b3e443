/*
 * Callers show a message by string resource id or by text, optionally with a toast duration.
 */
package com.tortevo.mobile.core;

/**
 * Shows short messages (toasts).
 */
public interface IToaster {

    void show(int messageResId);

    void show(int messageResId, int duration);

    void show(CharSequence message);

    void show(CharSequence message, int duration);
}
