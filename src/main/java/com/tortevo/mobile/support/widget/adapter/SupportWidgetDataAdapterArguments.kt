package com.tortevo.mobile.support.widget.adapter

/** What the support widget shows besides the feature: the FAQ page (none: the FAQ action is hidden). */
data class SupportWidgetDataAdapterArguments(val faqUrl: String?)
