package com.tortevo.mobile.activity.home.viewmodel

import android.graphics.drawable.Drawable

/** The shared picture's level icon and level name. */
data class ShareActivityLevelViewModel(val levelIcon: Drawable?, val levelValue: String)
