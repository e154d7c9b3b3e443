package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider

/**
 * How a brand's standardized sign-in and sign-up look: texts the brand sets, which links show,
 * what users sign in with and who holds their accounts.
 */
interface IStandardizedFlowConfig {
    fun noSuchUserMessage(): String?
    fun userNameType(): UserNameType
    fun resetPasswordText(): String?
    fun identityProvider(): IdentityProvider
    fun passwordHint(): String?
    fun emailHint(): String?
    fun forgotPasswordText(): String?
    fun hideCreateAccountButton(): Boolean
    fun hideForgotPasswordLink(): Boolean
    fun showLocateUserButton(): Boolean
    fun showLocateUserLink(): Boolean
    fun signUpUrl(): String?
    fun qualitrainSupportEmail(): String?
}
