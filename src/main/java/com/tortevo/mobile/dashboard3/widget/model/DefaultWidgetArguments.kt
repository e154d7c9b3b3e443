/*
 * Holds the feature id and tile type read from the widget fragment's arguments.
 */
package com.tortevo.mobile.dashboard3.widget.model

import com.tortevo.mobile.dashboard3.widget.DefaultWidgetType

data class DefaultWidgetArguments(
    val featureId: String,
    val widgetType: DefaultWidgetType
)
