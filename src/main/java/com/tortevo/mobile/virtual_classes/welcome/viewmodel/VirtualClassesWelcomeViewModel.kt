/*
 * Holds the welcome screen's display values. The placeholder defaults to a bundled drawable, and
 * the image URL may be null.
 */
package com.tortevo.mobile.virtual_classes.welcome.viewmodel

import com.tortevo.mobile.virtual_classes.R

data class VirtualClassesWelcomeViewModel(
    val placeholderRes: Int = R.drawable.img_vc_welcome,
    val imageUrl: String?,
    val title: String,
    val description: String,
    val isEmailNotificationsVisible: Boolean,
    val isTermsVisible: Boolean
)
