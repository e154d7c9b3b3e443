package com.tortevo.mobile.core.dynamic_branding.widget;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class TortevoTextButton extends com.google.android.material.button.MaterialButton {
    public TortevoTextButton(android.content.Context context) {
        super(context);
    }

    public TortevoTextButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
