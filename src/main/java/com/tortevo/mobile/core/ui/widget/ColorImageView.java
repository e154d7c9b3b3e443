/*
 * Adds no behaviour to AppCompatImageView: each constructor only passes its arguments to the
 * matching super constructor.
 */
package com.tortevo.mobile.core.ui.widget;

public class ColorImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ColorImageView(android.content.Context context) {
        super(context);
    }

    public ColorImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
