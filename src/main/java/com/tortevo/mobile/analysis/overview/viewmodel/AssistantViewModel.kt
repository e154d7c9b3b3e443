package com.tortevo.mobile.analysis.overview.viewmodel

/**
 * The assistant's message on an analysis screen; shown when the result has a quote.
 */
class AssistantViewModel(
    val message: CharSequence,
    val isAssistantMessageExists: Boolean,
    val shouldShowMessage: Boolean
) {
    val assistantMessage: CharSequence get() = message
    val isAssistantVisible: Boolean get() = isAssistantMessageExists
}
