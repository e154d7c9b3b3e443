/*
 * Navigation actions of the activity home screen, which the home activity itself implements.
 */
package com.tortevo.mobile.activity.home.navigation

import android.net.Uri

interface IActivityHomeNavigation {
    fun goToFeatureInfo(data: Int)
    fun goBack()
    fun goToOnboarding()
    fun shareActivityLevel(imageUri: Uri, sharingText: String?)
}
