package com.tortevo.mobile.tooltip.view;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class FocusView extends android.view.View {
    public FocusView(android.content.Context context) {
        super(context);
    }

    public FocusView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
