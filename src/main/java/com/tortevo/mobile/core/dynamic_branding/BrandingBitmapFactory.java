package com.tortevo.mobile.core.dynamic_branding;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class BrandingBitmapFactory {
    private BrandingBitmapFactory() {
    }

    public static Object getDashboard3Logo(android.content.Context arg0) {
        return null;
    }
}
