/*
 * Jackson maps each JSON key onto the constructor property of the same name. Because of
 * ignoreUnknown, keys the class does not list are skipped rather than failing the parse, so the
 * server can send further settings. Every property has a Kotlin default, so code that builds this
 * class directly can pass only the settings it needs. The overrides below expose the properties
 * through the functions IStandardizedFlowConfig declares.
 */
package com.tortevo.mobile.config

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig

/**
 * The brand's standardized-flow settings as the server sends them; the defaults are those of a
 * brand that sets nothing (email sign-in, every link shown).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StandardizedFlowConfig(
    @JsonProperty("noSuchUserMessage") val noSuchUserMessage: String? = null,
    @JsonProperty("userNameType") val userNameType: UserNameType = UserNameType.EMAIL,
    @JsonProperty("resetPasswordText") val resetPasswordText: String? = null,
    @JsonProperty("identityProvider") val identityProvider: IdentityProvider = IdentityProvider.TORTEVO,
    @JsonProperty("passwordHint") val passwordHint: String? = null,
    @JsonProperty("emailHint") val emailHint: String? = null,
    @JsonProperty("forgotPasswordText") val forgotPasswordText: String? = null,
    @JsonProperty("hideCreateAccountButton") val hideCreateAccountButton: Boolean = false,
    @JsonProperty("hideForgotPasswordLink") val hideForgotPasswordLink: Boolean = false,
    @JsonProperty("showLocateUserButton") val showLocateUserButton: Boolean = false,
    @JsonProperty("showLocateUserLink") val showLocateUserLink: Boolean = false,
    @JsonProperty("signUpUrl") val signUpUrl: String? = null,
    @JsonProperty("qualitrainSupportEmail") val qualitrainSupportEmail: String? = null
) : IStandardizedFlowConfig {
    /**
     * Each override returns its property unchanged. A function and a property can share a name
     * here because a Kotlin property compiles to a get-prefixed getter: getNoSuchUserMessage sits
     * beside noSuchUserMessage().
     */
    override fun noSuchUserMessage() = noSuchUserMessage
    override fun userNameType() = userNameType
    override fun resetPasswordText() = resetPasswordText
    override fun identityProvider() = identityProvider
    override fun passwordHint() = passwordHint
    override fun emailHint() = emailHint
    override fun forgotPasswordText() = forgotPasswordText
    /**
     * All four flags default to false, so a brand that sends none of them keeps the create-account
     * button and the forgot-password link and gets neither locate-user entry.
     */
    override fun hideCreateAccountButton() = hideCreateAccountButton
    override fun hideForgotPasswordLink() = hideForgotPasswordLink
    override fun showLocateUserButton() = showLocateUserButton
    override fun showLocateUserLink() = showLocateUserLink
    override fun signUpUrl() = signUpUrl
    override fun qualitrainSupportEmail() = qualitrainSupportEmail
}
