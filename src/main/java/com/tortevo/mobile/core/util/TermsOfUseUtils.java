package com.tortevo.mobile.core.util;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * The terms of use besides the brand's own.
 */
public final class TermsOfUseUtils {

    private TermsOfUseUtils() {
    }

    /**
     * The terms the brand's identity provider adds (null when it adds none).
     */
    @Nullable
    public static IdentityProvider.TermsOfUse fromIdentityProvider() {
        IdentityProvider provider = TortevoApplication.getComponent().standardized().identityProvider();
        return provider != null ? provider.termsOfUse : null;
    }
}
