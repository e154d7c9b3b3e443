package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an activity runs in, wrapped so that the brand's look can be applied to what it inflates.
 */
public class DynamicBrandingContextWrapper extends ContextWrapper {

    public DynamicBrandingContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        return new DynamicBrandingContextWrapper(context);
    }
}
