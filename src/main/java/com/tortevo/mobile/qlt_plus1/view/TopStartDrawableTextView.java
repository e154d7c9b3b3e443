package com.tortevo.mobile.qlt_plus1.view;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class TopStartDrawableTextView extends androidx.appcompat.widget.AppCompatTextView {
    public TopStartDrawableTextView(android.content.Context context) {
        super(context);
    }

    public TopStartDrawableTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
