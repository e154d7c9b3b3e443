package com.tortevo.mobile.privacy.policy_update.viewmodel

import android.text.Spannable

/**
 * What the privacy/terms update screen shows: title, description with its links, and whether the
 * user must confirm (confirm button) or may just close it.
 */
data class PrivacyPolicyUpdateViewModel(
    val title: String,
    val description: Spannable,
    val confirmButtonVisible: Boolean,
    val closeButtonVisible: Boolean
)
