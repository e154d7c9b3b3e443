/*
 * A MaterialButton with no added behaviour and only code and inflation constructors. Its
 * appearance is set wholly by layouts and themes.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoLinkButton extends com.google.android.material.button.MaterialButton {
    public TortevoLinkButton(android.content.Context context) {
        super(context);
    }

    public TortevoLinkButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
