package com.tortevo.mobile.core.model

import androidx.annotation.StringRes
import com.tortevo.mobile.R

/**
 * What a brand's users sign in with; [hintResId] is the login field's hint.
 */
enum class UserNameType(@StringRes val hintResId: Int) {
    EMAIL(R.string.email),
    USERNAME(R.string.username),
    MEMBER_ID(R.string.member_id)
}
