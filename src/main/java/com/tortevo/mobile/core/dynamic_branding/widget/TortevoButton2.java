package com.tortevo.mobile.core.dynamic_branding.widget;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class TortevoButton2 extends com.google.android.material.button.MaterialButton {
    public TortevoButton2(android.content.Context context) {
        super(context);
    }

    public TortevoButton2(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
