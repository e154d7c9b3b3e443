package com.tortevo.mobile.analysis.overview.widget

/** Sets what a tap on the bubble does (the screens set it as a Java-style setter). */
fun OverviewStatBubble.setOnBubbleClickListener(listener: () -> Unit) {
    onBubbleClickListener = listener
}

/** Sets what a tap on the bubble's add button does. */
fun OverviewStatBubble.setOnAddButtonClickListener(listener: () -> Unit) {
    onAddButtonClickListener = listener
}
