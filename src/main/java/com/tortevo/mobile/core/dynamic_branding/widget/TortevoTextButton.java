package com.tortevo.mobile.core.dynamic_branding.widget;

public class TortevoTextButton extends com.google.android.material.button.MaterialButton {
    /** 0: the button's own colours; 1: light text, for a button on the brand's dark colour. */
    private int colorScheme;

    public TortevoTextButton(android.content.Context context) {
        super(context);
    }

    public TortevoTextButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(int colorScheme) {
        this.colorScheme = colorScheme;
        if (colorScheme == 1) {
            setTextColor(android.graphics.Color.WHITE);
        }
    }
}
