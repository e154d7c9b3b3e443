/*
 * Display-ready values of one feed row, with texts already formatted and colors as ints, used by
 * the list adapter and the tile.
 */
package com.tortevo.mobile.social.ui.feed.viewmodel

data class SocialFeedItemViewModel(
    val title: CharSequence,
    val pictureUrl: String?,
    val nameBadge: String?,
    val description: CharSequence,
    val timestamp: String,
    val prizeImageId: Int,
    val applaudersName: String?,
    val applauds: String,
    val comments: String,
    val applaudColor: Int,
    val commentColor: Int,
    val isApplauding: Boolean
)
