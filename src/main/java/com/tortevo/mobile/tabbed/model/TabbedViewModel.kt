package com.tortevo.mobile.tabbed.model

import androidx.viewpager.widget.PagerAdapter

/** A tabbed screen: the pages, the page to open first (null: the first), whether tabs scroll, and their colours. */
data class TabbedViewModel(
    val pagerAdapter: PagerAdapter,
    val initialPage: Int?,
    val isScrollable: Boolean,
    val colors: TabColorViewModel
)
