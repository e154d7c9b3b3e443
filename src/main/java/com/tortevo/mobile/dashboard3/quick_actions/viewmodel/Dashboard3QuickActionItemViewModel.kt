package com.tortevo.mobile.dashboard3.quick_actions.viewmodel

data class Dashboard3QuickActionItemViewModel(
    val title: String,
    val logoUrl: String,
    val logoPlaceholder: Int
) {
    // names the item layout's binding reads
    val icon: String get() = logoUrl
    val placeholderRes: Int get() = logoPlaceholder
}
