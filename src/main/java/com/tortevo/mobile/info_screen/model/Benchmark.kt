package com.tortevo.mobile.info_screen.model

import android.text.SpannableString

/**
 * One explained item of an info sheet: a title, its description and an optional link text.
 */
data class Benchmark(
    val title: String,
    val description: String,
    val link: SpannableString? = null
)
