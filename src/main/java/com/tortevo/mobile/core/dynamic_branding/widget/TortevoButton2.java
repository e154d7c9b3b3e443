/*
 * A plain MaterialButton subclass with only code and XML constructors. Its look comes from layout
 * attributes and the theme.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoButton2 extends com.google.android.material.button.MaterialButton {
    public TortevoButton2(android.content.Context context) {
        super(context);
    }

    public TortevoButton2(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
