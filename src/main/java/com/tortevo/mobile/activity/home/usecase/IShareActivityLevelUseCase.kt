package com.tortevo.mobile.activity.home.usecase

import android.net.Uri

/** Which level news a share tells. */
enum class SharingFlow { LEVEL_UPGRADED, LEVEL_MAINTAINED, CURRENT_LEVEL }

/** The picture and the text of a shared activity level. */
interface IShareActivityLevelUseCase {
    fun getShareImageUri(): Uri?
    fun getShareLocalizedText(flow: SharingFlow): String
}

/** A level's type with its icon, for the row of levels on the shared picture. */
data class LevelIcon(val levelType: String, val levelIcon: android.graphics.drawable.Drawable?)
