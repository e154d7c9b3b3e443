/*
 * Navigation calls the activity levels page makes; ActivityLevelsModule binds it to the fragment
 * itself. shareActivityLevel takes an image Uri and a text that may be null.
 */
package com.tortevo.mobile.activity.activity_levels.navigation

import android.net.Uri
import com.tortevo.mobile.activity.client.dto.ActivityLevel

interface IActivityLevelsNavigation {
    fun goToActivityLevelsInfo(currentActivityLevel: ActivityLevel)
    fun goToLevelMaintainInfo(currentActivityLevel: ActivityLevel)
    fun goToHealthRecommendations()
    fun goToFeatureInfo(data: Int)
    fun shareActivityLevel(imageUri: Uri, sharingText: String?)
}
