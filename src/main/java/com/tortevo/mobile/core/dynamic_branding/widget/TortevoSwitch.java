/*
 * A SwitchCompat with code and XML constructors only. Its thumb, track and toggling behave as in
 * SwitchCompat.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoSwitch extends androidx.appcompat.widget.SwitchCompat {
    public TortevoSwitch(android.content.Context context) {
        super(context);
    }

    public TortevoSwitch(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
