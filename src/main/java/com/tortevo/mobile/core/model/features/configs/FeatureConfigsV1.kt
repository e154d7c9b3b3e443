package com.tortevo.mobile.core.model.features.configs

import com.tortevo.mobile.R
import com.tortevo.mobile.core.task.Task

/**
 * The app's own settings per feature type: the title shown when the server sends none, and the task that
 * refreshes what the feature's tile shows.
 */
object FeatureConfigsV1 {

    private val titles: Map<String, Int> by lazy {
        mapOf(
            "appInfo" to R.string.title_about,
            "contactsAndLocation" to R.string.locations,
            "clubFinder" to R.string.location_finder,
            "myProfile" to R.string.my_profile,
            "editProfile" to R.string.edit_profile,
            "accountSettings" to R.string.account_settings,
            "settings" to R.string.settings,
            "signOut" to R.string.sign_out,
            "notificationCenter" to R.string.notification_center,
            "privacy" to R.string.privacy,
            "feedback" to R.string.support,
            "help" to R.string.faq,
            "inAppTour" to R.string.app_tour
        )
    }

    /**
     * @return the string resource of the type's title, or 0 when the app has none
     */
    @JvmStatic
    fun getFeatureTitle(type: String?): Int = titles[type] ?: 0

    /**
     * @return a new task that refreshes the type's dashboard data, or null when the type has none
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getStatsTask(type: String?): Task? = null // each part's task joins here with its screens (virtual classes: CheckAndActiveVirtualClassesTask)
}
