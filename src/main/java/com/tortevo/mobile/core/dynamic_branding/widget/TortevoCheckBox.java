/*
 * An AppCompatCheckBox with only the code and XML constructors, so it behaves exactly as its
 * superclass does.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public TortevoCheckBox(android.content.Context context) {
        super(context);
    }

    public TortevoCheckBox(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
