/*
 * A MaterialButton subclass that adds nothing. Its two constructors serve code and XML inflation,
 * so its styling comes from the layout.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoButton extends com.google.android.material.button.MaterialButton {
    public TortevoButton(android.content.Context context) {
        super(context);
    }

    public TortevoButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
