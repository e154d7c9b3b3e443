/*
 * Bundles into one immutable value the dialog texts, Int values, analytics event type and
 * parameter names, support-email flow type and flag that configure login, alongside a nested
 * BaseLoginArguments.
 */
package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.login_failures.SupportEmail

/**
 * As a data class, equality, hashing and copy cover all fourteen properties; most strings may be
 * null, but resetPasswordSuccessMessage must always be given.
 */
data class LoginArguments(
    val baseLoginArguments: BaseLoginArguments,
    val noSuchUserDialogMessage: String?,
    val noSuchUserDialogTitle: String?,
    val userTemporarilyLockedDialogMessageRes: Int,
    val userTemporarilyLockedDialogTitle: String?,
    val reportSignInTemplate: Int,
    val forgotPassAnalyticsEventType: AnalyticsEvent.Type,
    val analyticsNameParam: String?,
    val analyticsPasswordParam: String?,
    val flowType: SupportEmail.FlowType,
    val resetPasswordButtonText: String?,
    val resetPasswordSuccessMessage: String,
    val supportEmail: String?,
    val shouldShowNeedHelpForNoSuchUser: Boolean
)
