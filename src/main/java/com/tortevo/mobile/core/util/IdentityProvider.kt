package com.tortevo.mobile.core.util

import androidx.annotation.StringRes

/**
 * Who holds a brand's user accounts. Some providers add their own terms of use to sign-up.
 */
enum class IdentityProvider(@JvmField val termsOfUse: TermsOfUse?) {
    TORTEVO(null),
    LIFE_FITNESS(null);

    /** Extra terms of use: the link text and where it leads. */
    class TermsOfUse(@JvmField @StringRes val labelResId: Int, @JvmField val url: String)
}
