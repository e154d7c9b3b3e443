package com.tortevo.mobile.core.preference.bridge_interfaces

import javax.inject.Qualifier

/**
 * Marks the preference that keeps whether the user accepted the eGym (mirror) privacy policy.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MirrorPrivacyAccepted
