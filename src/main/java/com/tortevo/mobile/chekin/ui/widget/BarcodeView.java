package com.tortevo.mobile.chekin.ui.widget;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class BarcodeView extends androidx.appcompat.widget.AppCompatImageView {
    public BarcodeView(android.content.Context context) {
        super(context);
    }

    public BarcodeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
