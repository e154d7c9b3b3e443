/*
 * Exposes the "virtualClasses" feature settings by reading keys from the feature's values through
 * base class helpers. Booleans fall back to false, contentProvider falls back to an empty string,
 * and the other texts and URLs may be null. Localized title and description are converted from
 * their raw map form into LocaleDetails. contentProvider is the value the database migration and
 * the DAO scoping rely on.
 */
package com.tortevo.mobile.virtual_classes.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import java.io.IOException
import timber.log.Timber

/**
 * Each constant is a key looked up in the feature's values map.
 */
private const val FIELD_WELCOME_SCREEN_ENABLED = "welcomeScreenEnabled"

private const val FIELD_LOCALIZED_WELCOME_DESCRIPTION = "localizedWelcomeDescription"

private const val FIELD_LOCALIZED_WELCOME_TITLE = "localizedWelcomeTitle"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TEXT_ADDITIONAL = "lockedNotEligibleTextAdditional"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TEXT = "lockedNotEligibleText"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TITLE = "lockedNotEligibleTitle"

private const val FIELD_LOCKED_NOT_ELIGIBLE_LOGO_URL = "lockedNotEligibleLogoUrl"

/**
 * The key for isReseller is "isResellerTextVisible", which differs from the property name.
 */
private const val FIELD_IS_RESELLER = "isResellerTextVisible"

private const val FIELD_PRIVACY_POLICY_URL = "privacyPolicyUrl"

private const val FIELD_TERMS_OF_USE_URL = "termsOfUseUrl"

private const val FIELD_CONTENT_PROVIDER = "contentProvider"

private const val FIELD_EMAIL_NOTIFICATIONS_ENABLED = "emailNotificationsEnabled"

private const val FIELD_TERMS_ENABLED = "termsEnabled"

private const val FIELD_UPGRADE_BUTTON_URL = "upgradeButtonUrl"

private const val FIELD_SUBSCRIBE_PRIOR_FEATURE_TILE = "subscribePriorFeatureTile"

/**
 * The "virtualClasses" feature as FeatureFactory builds it from the server's feature list; its settings are read
 * from the feature's preferences (the fields above).
 */
class VirtualClassesFeatureValue(
    context: Context,
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any>
) : BaseKotlinFeature(context, id, type, group, state, order, span, values), IVirtualClassesFeature {

    /**
     * The elvis operator turns a null result into an empty string, so callers always get a String.
     */
    override fun contentProvider(): String = getStringSafety(FIELD_CONTENT_PROVIDER, "") ?: ""

    /**
     * An absent key is read as false here and in the other boolean settings below.
     */
    override val isWelcomeScreenEnabled: Boolean
        get() = getBooleanSafety(FIELD_WELCOME_SCREEN_ENABLED, false)

    override fun localizedWelcomeTitle(): LocaleDetails? = localeDetails(FIELD_LOCALIZED_WELCOME_TITLE)

    override fun localizedWelcomeDescription(): LocaleDetails? = localeDetails(FIELD_LOCALIZED_WELCOME_DESCRIPTION)

    /**
     * No fallback is passed here or in the string settings below, so a missing value yields null.
     */
    override fun lockedNotEligibleTitle(): String? = getStringSafety(FIELD_LOCKED_NOT_ELIGIBLE_TITLE)

    override fun lockedNotEligibleText(): String? = getStringSafety(FIELD_LOCKED_NOT_ELIGIBLE_TEXT)

    override fun lockedNotEligibleTextAdditional(): String? = getStringSafety(FIELD_LOCKED_NOT_ELIGIBLE_TEXT_ADDITIONAL)

    override fun lockedNotEligibleLogoUrl(): String? = getStringSafety(FIELD_LOCKED_NOT_ELIGIBLE_LOGO_URL)

    override val isReseller: Boolean
        get() = getBooleanSafety(FIELD_IS_RESELLER, false)

    override fun privacyPolicyUrl(): String? = getStringSafety(FIELD_PRIVACY_POLICY_URL)

    override fun termsOfUseUrl(): String? = getStringSafety(FIELD_TERMS_OF_USE_URL)

    override val isEmailNotificationsEnabled: Boolean
        get() = getBooleanSafety(FIELD_EMAIL_NOTIFICATIONS_ENABLED, false)

    override val isTermsEnabled: Boolean
        get() = getBooleanSafety(FIELD_TERMS_ENABLED, false)

    override fun upgradeButtonUrl(): String? = getStringSafety(FIELD_UPGRADE_BUTTON_URL)

    override fun subscribePriorFeatureTile(): Boolean = getBooleanSafety(FIELD_SUBSCRIBE_PRIOR_FEATURE_TILE, false)

    // A localized text is kept as an object of language codes; missing or unreadable gives null
    private fun localeDetails(key: String): LocaleDetails? = try {
        // The raw value is written out as JSON and read back as LocaleDetails, which turns an
        // untyped map into the typed object. A missing key returns null without logging.
        values()[key]?.let { objectMapper.readValue(objectMapper.writeValueAsString(it), LocaleDetails::class.java) }
    } catch (e: IOException) {
        // Only IOException is caught, so other exceptions from the conversion still propagate.
        Timber.e(e, "Error during parsing Virtual Classes Feature Preferences")
        null
    }
}
