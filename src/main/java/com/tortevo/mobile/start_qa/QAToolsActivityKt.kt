/*
 * Helpers for the QA form: applying a chosen URL to both a BuildConfig field and the matching use
 * case, checking URL text, moving the cursor to the end and testing for form errors.
 */
@file:JvmName("QAToolsActivityKt")

package com.tortevo.mobile.start_qa

import android.net.Uri
import android.widget.EditText

import com.tortevo.mobile.core.TortevoApplication

internal fun updateSystemBaseUrl(url: String) {
    hackBuildConfig("SERVER_URL_BASE", url)
    TortevoApplication.getComponent().tortevoUrlUseCase().setUrlBase(url)
}

internal fun updateSystemMobileApiUrl(url: String) {
    hackBuildConfig("MOBILE_API_URL", url)
    TortevoApplication.getComponent().mobileApiUrlUseCase().setMobileApiUrl(url)
}

// Overwrites a BuildConfig constant at runtime via reflection.
private fun hackBuildConfig(fieldName: String, newValue: String) {
    val clazz = Class.forName("com.tortevo.mobile.BuildConfig")
    clazz.getField(fieldName).also {
        // Field.set ignores its object argument for a static field, so passing clazz has no effect
        // on the result.
        it.isAccessible = true
    }.set(clazz, newValue)
}

/**
 * Returns false only when Uri.parse throws or returns null; any other text counts as valid.
 */
internal fun String.isValidUrl(): Boolean {
    return try {
        Uri.parse(this) != null
    } catch (e: Throwable) {
        false
    }
}

internal fun EditText.setSelectionInTheEnd() {
    this.setSelection(this.text.length)
}

internal fun FormErrors.arePresent() = listOf(this.baseUrlError, this.mobileApiUrlError).any { it != null }
