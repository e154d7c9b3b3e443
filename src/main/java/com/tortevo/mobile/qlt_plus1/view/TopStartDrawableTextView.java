/*
 * An AppCompatTextView with no added behaviour; the AttributeSet constructor lets layouts inflate
 * it from XML.
 */
package com.tortevo.mobile.qlt_plus1.view;

public class TopStartDrawableTextView extends androidx.appcompat.widget.AppCompatTextView {
    public TopStartDrawableTextView(android.content.Context context) {
        super(context);
    }

    public TopStartDrawableTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
