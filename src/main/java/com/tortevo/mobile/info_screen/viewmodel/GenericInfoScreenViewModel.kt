/*
 * Immutable state for a generic info screen: the title, hint and button text must be supplied,
 * while both sections and the benchmark list default to empty values.
 */
package com.tortevo.mobile.info_screen.viewmodel

import android.text.SpannableString
import com.tortevo.mobile.info_screen.model.Benchmark

data class GenericInfoScreenViewModel (
    // Title text
    val title: String,

    // Screen hint text
    val hint: String,

    // First title text
    val firstTitle: String? = "",

    // First title description
    val firstDescription: SpannableString? = SpannableString(""),

    // Benchmarks
    val benchmarks: List<Benchmark>? = emptyList(),

    // Button text
    val buttonText: String,

    // Optional second title
    val secondTitle: String? = "",

    // Second description
    val secondDescription: String? = ""
)
