/*
 * An AppCompatRadioButton with only code and XML constructors. Grouping and checked state work as
 * in its superclass.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public TortevoRadioButton(android.content.Context context) {
        super(context);
    }

    public TortevoRadioButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
