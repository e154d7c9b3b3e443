/*
 * A MaterialButton with only code and inflation constructors. Nothing here draws an outline, so
 * any outline comes from its style or layout.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoOutlinedButton extends com.google.android.material.button.MaterialButton {
    public TortevoOutlinedButton(android.content.Context context) {
        super(context);
    }

    public TortevoOutlinedButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
