package com.tortevo.mobile.guest_pass.setup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the guest pass set-up starts with: the guest's name and email as far as known (empty when
 * not), the member who invited them (null without an invitation), where the set-up was opened from
 * (for analytics, e.g. "Without DeepLink") and whether a deep link opened it.
 */
@Parcelize
data class SetupGuestPassActivityArguments(
    val firstName: String,
    val lastName: String,
    val email: String,
    val referrerUuid: String?,
    val source: String,
    val fromDeepLink: Boolean
) : Parcelable
