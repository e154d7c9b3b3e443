package com.tortevo.mobile.activity.home.view

import androidx.fragment.app.Fragment

/**
 * One page of the activity home screen: its item id ("myActivity" or "gymRanking"), its title and how its
 * fragment is made. The screen's module lists the pages the feature (or the launch intent) asks for.
 */
class ActivityHomeTab(
    val id: String,
    val title: String,
    val createFragment: () -> Fragment
)
