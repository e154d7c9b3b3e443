package com.tortevo.mobile.virtual_classes.feature

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The virtual classes feature's settings: the content provider whose videos it shows, the welcome screen and its
 * texts, the links of the welcome screen, the upgrade link for users who are not eligible, and whether the
 * subscription is activated for the user (reseller) and checked before the feature's tile is shown.
 */
interface IVirtualClassesFeature : Feature {
    fun contentProvider(): String
    val isWelcomeScreenEnabled: Boolean
    fun localizedWelcomeTitle(): LocaleDetails?
    fun localizedWelcomeDescription(): LocaleDetails?
    fun lockedNotEligibleTitle(): String?
    fun lockedNotEligibleText(): String?
    fun lockedNotEligibleTextAdditional(): String?
    fun lockedNotEligibleLogoUrl(): String?
    val isReseller: Boolean
    fun privacyPolicyUrl(): String?
    fun termsOfUseUrl(): String?
    val isEmailNotificationsEnabled: Boolean
    val isTermsEnabled: Boolean
    fun upgradeButtonUrl(): String?
    fun subscribePriorFeatureTile(): Boolean
}
