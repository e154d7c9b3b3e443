package com.tortevo.mobile.core.model.features

/**
 * Background URLs come from the server as typed by the brand: protocol-relative ("//host/x") or
 * without a scheme. These give a URL an image loader can fetch, or null when there is none.
 */
val WidgetConfig.correctBackgroundUrl: String?
    get() = correctUrl(backgroundUrl)

fun IntroConfig.getCorrectBackgroundUrl(): String? = correctUrl(backgroundUrl)

private fun correctUrl(url: String?): String? {
    val trimmed = url?.trim()
    return when {
        trimmed.isNullOrEmpty() -> null
        trimmed.startsWith("//") -> "https:$trimmed"
        trimmed.contains("://") -> trimmed
        else -> "https://$trimmed"
    }
}
