package com.tortevo.mobile.guest_pass.main.view;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ActiveGuestPassView extends android.widget.FrameLayout {
    public ActiveGuestPassView(android.content.Context context) {
        super(context);
    }

    public ActiveGuestPassView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
