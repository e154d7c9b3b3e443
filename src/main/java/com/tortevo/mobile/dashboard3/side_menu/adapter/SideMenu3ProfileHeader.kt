package com.tortevo.mobile.dashboard3.side_menu.adapter

import com.tortevo.mobile.core.model.features.Feature

/**
 * The row at the top of the side menu: the user's photo or initials, name and club; it opens the
 * profile feature it stands for.
 */
data class SideMenu3ProfileHeader(val profileFeature: Feature)
