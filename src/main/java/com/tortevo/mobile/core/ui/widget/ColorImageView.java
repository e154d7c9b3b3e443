package com.tortevo.mobile.core.ui.widget;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ColorImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ColorImageView(android.content.Context context) {
        super(context);
    }

    public ColorImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
